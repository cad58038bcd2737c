/*
 * Content lambda for the submit button. It draws one text whose wording depends only on whether
 * the bound stage is 5, and it skips itself when Compose reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The quiz submit button's label.
public final class QuizButtonLabel implements Function3 {
    public final int stage;

    public QuizButtonLabel(int stage) {
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the changed bits under mask 0x11 equal 16, the group is skipped and the label drawn
        // last time stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Stage 5 gets a different label from stages 1 to 4.
            TextComposable.text(this.stage == 5 ? "\u4ea4\u5377" : "\u63d0\u4ea4\u7b54\u6848", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
