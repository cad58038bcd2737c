/*
 * Re-invokes the stage content composable with the piece, progress, stage and both callbacks it
 * captured, so the composer can run that scope again by itself. The composer argument is the only
 * new input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart block of StageContent.
public final class StageContentRestart implements Function2 {
    public final StageInfo piece;
    public final PieceProgress progress;
    public final int stage;
    public final Function1 onStageAction;
    public final Function3 onStageResult;
    public final int changedFlags;

    public StageContentRestart(StageInfo piece, PieceProgress progress, int stage, Function1 onStageAction, Function3 onStageResult, int changedFlags) {
        this.piece = piece;
        this.progress = progress;
        this.stage = stage;
        this.onStageAction = onStageAction;
        this.onStageResult = onStageResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 on the captured flags is the only change made to them, and the second
        // invoke argument is not used.
        AppScreensKt.StageContent(this.piece, this.progress, this.stage, this.onStageAction, this.onStageResult, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
