/*
 * Restart block for three composables chosen by kind: 3 redraws DictationStage, 4 redraws
 * AccountScreen, and any other kind redraws FillBlankStage. The two captured arguments are cast
 * back to each composable's parameter types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart blocks: each calls its composable again with the same arguments.
public final class RestartCall implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartCall(int changedFlags, int kind, Object first, Object second) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on, and the other bits are the flags captured at construction. The
        // changed argument of invoke is not read.
        int flags = this.changedFlags | 1;
        switch (this.kind) {
            case 3:
                AppScreensKt.DictationStage((StageInfo) this.first, (Function3) this.second, (Composer) composer, flags);
                break;
            case 4:
                AppScreensKt.AccountScreen((UpdateState) this.first, (ReciteViewModel) this.second, (Composer) composer, flags);
                break;
            // Every kind other than 3 and 4 lands here.
            default:
                AppScreensKt.FillBlankStage((StageInfo) this.first, (Function1) this.second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
