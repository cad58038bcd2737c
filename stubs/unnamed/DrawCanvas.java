// Stand-in for Compose graphics' Canvas over an ImageBitmap.
package unnamed;

public final class DrawCanvas {
}
