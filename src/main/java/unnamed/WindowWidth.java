/*
 * Holds one width class for the layout; AppScreenTest passes 0 and 1.
 */
package unnamed;

// The window's width class: 0 compact (below 600dp), 1 medium, 2 expanded.
public final class WindowWidth {
    public final int value;

    public WindowWidth(int value) {
        this.value = value;
    }
}
