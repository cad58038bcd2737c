// Stand-in for Compose's focus manager. Directions: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down.
package unnamed;

public interface FocusController {
    boolean moveFocus(int direction, boolean force);
}
