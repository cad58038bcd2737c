/*
 * Re-invokes the tab content composable with the state, the compact flag and the view model it
 * captured. It adds only a fresh composer and the captured flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of TabContent.
public final class TabRestart implements Function2 {
    public final UpdateState appData;
    public final boolean compact;
    public final ReciteViewModel viewModel;
    public final int changedFlags;

    public TabRestart(UpdateState appData, boolean compact, ReciteViewModel viewModel, int changedFlags) {
        this.appData = appData;
        this.compact = compact;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not used.
        AppScreensKt.TabContent(this.appData, this.compact, this.viewModel, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
