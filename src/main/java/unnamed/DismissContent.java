/*
 * Draws the feedback dialog's cancel text button unless the composer skips. The sending flag is
 * captured when this block is built, and the button's label is made inside this composition under
 * a fixed key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The feedback dialog's cancel button, disabled while a send runs.
public final class DismissContent implements Function2 {
    public final Function0 onDismiss;
    public final boolean sending;

    public DismissContent(Function0 onDismiss, boolean sending) {
        this.onDismiss = onDismiss;
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // enabled is !sending, so the button takes no clicks while a send runs; BoundAction
            // kind 23 also ignores dismissal while sending.
            Buttons.textButton(this.onDismiss, null, !this.sending, null, null, null, null, ComposeLambdas.composableLambda(1062452270, new LabelText("\u53d6\u6d88", 0), composer), composer,
                    805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
