/*
 * Stores every PieceDetail argument so Compose can call PieceDetail again on its own with the
 * values of the last run. It holds the piece, its progress, the selected stage, the notice, the
 * four callbacks and the modifier, and invoke replays them in PieceDetail's parameter order. A
 * parameter added to PieceDetail needs a field here too.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart block of PieceDetail; the defaults mask goes along unchanged.
public final class DetailRestart implements Function2 {
    public final StageInfo piece;
    public final PieceProgress progress;
    public final int stage;
    public final String notice;
    public final Function0 onBack;
    public final Function1 onSelectStage;
    public final Function1 onStageAction;
    public final Function3 onStageResult;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * The defaults bit mask from the first call, replayed as it is.
     */
    public final int defaults;

    public DetailRestart(StageInfo piece, PieceProgress progress, int stage, String notice, Function0 onBack, Function1 onSelectStage, Function1 onStageAction, Function3 onStageResult,
            Modifier modifier, int changedFlags, int defaults) {
        this.piece = piece;
        this.progress = progress;
        this.stage = stage;
        this.notice = notice;
        this.onBack = onBack;
        this.onSelectStage = onSelectStage;
        this.onStageAction = onStageAction;
        this.onStageResult = onStageResult;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets the low bit for the rerun; the remaining stored flags pass as they
        // were.
        AppScreensKt.PieceDetail(this.piece, this.progress, this.stage, this.notice, this.onBack, this.onSelectStage, this.onStageAction, this.onStageResult, this.modifier, (Composer) composer,
                this.changedFlags | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
