// Stand-in for kotlinx.coroutines' debug strings (DebugStringsKt), handing on to it.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
