/*
 * Keeps the arguments of one navigation bar or rail call so it can be composed again unchanged.
 * invoke ignores its own changed argument and calls the matching AppScreensKt function with the
 * stored flags' lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart blocks of the navigation bar (1) and rail (0).
public final class NavRestart implements Function2 {
    public final Tab tab;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int kind;

    public NavRestart(Tab tab, Function1 onSelect, int changedFlags, int kind) {
        this.tab = tab;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 1 gives the bottom bar; every other kind, not only 0, gives the rail.
        if (this.kind == 1) {
            AppScreensKt.NavigationBottomBar(this.tab, this.onSelect, (Composer) composer, this.changedFlags | 1);
        } else {
            AppScreensKt.NavigationRailBar(this.tab, this.onSelect, (Composer) composer, this.changedFlags | 1);
        }
        return Unit.INSTANCE;
    }
}
