/*
 * Checks that BorderCache equality and hashCode follow its fields by value. Two empty caches must
 * already be equal and hash to 0, and setting canvas on only one of them breaks equality again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BorderCacheTest {
    @Test
    public void equalityAndHashFollowTheFourFields() {
        BorderCache cache = new BorderCache();
        BorderCache other = new BorderCache();
        assertEquals(cache, other);
        assertEquals(0, cache.hashCode());

        ImageBitmap bitmap = new ImageBitmap();
        DrawPath path = new DrawPath();
        cache.imageBitmap = bitmap;
        cache.borderPath = path;
        assertNotEquals(cache, other);
        other.imageBitmap = bitmap;
        other.borderPath = path;
        assertEquals(cache, other);
        // With the other two fields null, imageBitmap is folded first and borderPath last, so the
        // bitmap's hash is multiplied by 31 three times.
        assertEquals(bitmap.hashCode() * 31 * 31 * 31 + path.hashCode(), cache.hashCode());

        other.canvas = new DrawCanvas();
        assertNotEquals(cache, other);
    }
}
