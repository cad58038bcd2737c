/*
 * Re-invokes one of two stage composables with the arguments it captured, and kind picks which
 * one. Kind 1 treats first as the piece and action as a three-argument result callback; any other
 * kind treats first as the progress and action as a one-argument select callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart blocks of StageSelector (0) and QuizStage (1).
public final class StageRestart implements Function2 {
    public final Object first;
    public final int stage;
    public final Object action;
    public final int changedFlags;
    public final int kind;

    public StageRestart(Object first, int stage, Object action, int changedFlags, int kind) {
        this.first = first;
        this.stage = stage;
        this.action = action;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts follow kind, so captured values of the wrong type fail with a
        // ClassCastException here rather than when the object is built.
        if (this.kind == 1) {
            AppScreensKt.QuizStage((StageInfo) this.first, this.stage, (Function3) this.action, (Composer) composer, this.changedFlags | 1);
        } else {
            AppScreensKt.StageSelector((PieceProgress) this.first, this.stage, (Function1) this.action, (Composer) composer, this.changedFlags | 1);
        }
        return Unit.INSTANCE;
    }
}
