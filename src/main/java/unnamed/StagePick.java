/*
 * Runs when one row of the stage sheet is tapped. It reports that row's stage number and then
 * closes the sheet by writing false to the shared open flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A stage picked in the stage sheet: it opens and the sheet closes.
public final class StagePick implements Function0 {
    public final Function1 onSelect;
    public final int stage;
    public final MutableState sheetOpen;

    public StagePick(Function1 onSelect, int stage, MutableState sheetOpen) {
        this.onSelect = onSelect;
        this.stage = stage;
        this.sheetOpen = sheetOpen;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.stage);
        // Closing comes after the callback, so if the callback throws, the sheet stays open.
        this.sheetOpen.setValue(false);
        return Unit.INSTANCE;
    }
}
