// Stand-in for Compose graphics' CanvasDrawScope, the draw scope over a canvas.
package unnamed;

public final class CanvasDrawScope {
}
