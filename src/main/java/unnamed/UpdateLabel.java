/*
 * Draws the manual update button's text from the current update status, and skips the group when
 * the composer says it needn't run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The manual check button's label; after a failure it offers to try again.
public final class UpdateLabel implements Function3 {
    public final int kind;
    public final UpdateState uiState;

    public UpdateLabel(int kind, UpdateState uiState) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Only a FailedStatus switches to the retry text; every other status, including null,
            // keeps the check text.
            String label = this.uiState.updateStatus instanceof FailedStatus ? "\u91cd\u65b0\u6aa2\u67e5" : "\u6aa2\u67e5\u66f4\u65b0";
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
