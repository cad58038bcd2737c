// Stand-in for Compose's focus owner: a plain order of focusable items, one of them focused.
package unnamed;

public final class FocusControllerImpl implements FocusController {
    private final int count;
    public int focused;

    public FocusControllerImpl(int count, int focused) {
        this.count = count;
        this.focused = focused;
    }

    /** Next, right and down go one item on; previous, left and up one back; false past either end. */
    @Override
    public boolean moveFocus(int direction, boolean force) {
        int step = direction == 1 || direction == 4 || direction == 6 ? 1 : direction == 2 || direction == 3 || direction == 5 ? -1 : 0;
        int target = focused + step;
        if (step == 0 || target < 0 || target >= count) {
            return false;
        }
        focused = target;
        return true;
    }
}
