// Stand-in for Compose's key comparison (Key(code) == event.key).
package unnamed;

import android.view.KeyEvent;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static boolean matchesKey(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
