/*
 * Pins BrushSpec's value semantics: five long colours, a float stops array compared by content,
 * and a shader kind that hashCode cannot do without.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BrushSpecTest {
    @Test
    public void equalityComparesColoursStopsByContentAndShader() {
        float[] stops = {0f, 1f};
        BrushSpec spec = new BrushSpec(1L, 2L, 3L, 4L, 5L, stops, ShaderKind.LINEAR);
        BrushSpec same = new BrushSpec(1L, 2L, 3L, 4L, 5L, stops, ShaderKind.LINEAR);
        assertEquals(spec, same);
        assertEquals(spec.hashCode(), same.hashCode());

        // A fresh array holding the same stops still compares equal, so stops are matched element
        // by element rather than by reference, while a null array never equals a filled one.
        assertEquals(spec, new BrushSpec(1L, 2L, 3L, 4L, 5L, new float[] {0f, 1f}, ShaderKind.LINEAR));
        assertNotEquals(spec, new BrushSpec(1L, 2L, 3L, 4L, 5L, null, ShaderKind.LINEAR));
        assertNotEquals(spec, new BrushSpec(1L, 2L, 3L, 9L, 5L, stops, ShaderKind.LINEAR));
        assertNotEquals(spec, new BrushSpec(1L, 2L, 3L, 4L, 5L, stops, ShaderKind.RADIAL));
        assertEquals(new BrushSpec(1L, 2L, 3L, 4L, 5L, null, ShaderKind.SWEEP),
                new BrushSpec(1L, 2L, 3L, 4L, 5L, null, ShaderKind.SWEEP));
    }

    @Test
    public void hashFoldsEveryFieldAndNeedsAShader() {
        // All-zero longs hash as 0 and null stops add 0, which leaves only the shader's hash.
        assertEquals(ShaderKind.SWEEP.hashCode(), new BrushSpec(0L, 0L, 0L, 0L, 0L, null, ShaderKind.SWEEP).hashCode());
        // An empty stops array hashes as 1 and is multiplied once by 31 before the shader is
        // added, so it differs from null stops, which count as 0.
        assertEquals(31 + ShaderKind.SWEEP.hashCode(),
                new BrushSpec(0L, 0L, 0L, 0L, 0L, new float[0], ShaderKind.SWEEP).hashCode());
        // hashCode dereferences the shader, so a null shader throws.
        assertThrows(NullPointerException.class, () -> new BrushSpec(0L, 0L, 0L, 0L, 0L, null, null).hashCode());
    }
}
