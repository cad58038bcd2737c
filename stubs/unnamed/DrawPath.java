// Stand-in for Compose graphics' Path, the outline of a border.
package unnamed;

public final class DrawPath {
}
