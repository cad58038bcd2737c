/*
 * Keeps the arguments of one LibraryList call so the list can be composed again with the same data
 * and callbacks. invoke ignores its own changed argument and calls LibraryList with the stored
 * values and the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart block of LibraryList.
public final class LibraryRestart implements Function2 {
    public final UpdateState appData;
    public final Function1 onQuery;
    public final Function1 onFilter;
    public final Function1 onSelect;
    public final int changedFlags;

    public LibraryRestart(UpdateState appData, Function1 onQuery, Function1 onFilter, Function1 onSelect, int changedFlags) {
        this.appData = appData;
        this.onQuery = onQuery;
        this.onFilter = onFilter;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags go back with the lowest bit set, the bit that bodies pass to
        // shouldExecute as changed & 1.
        AppScreensKt.LibraryList(this.appData, this.onQuery, this.onFilter, this.onSelect, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
