// Stand-in for Compose graphics' ImageBitmap, the offscreen bitmap a border is drawn into.
package unnamed;

public final class ImageBitmap {
}
