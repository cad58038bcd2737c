/*
 * Calls completeReading on the view model for the held piece when run. The argument it receives
 * and kind are ignored, so any value leads to the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The reading stage of a piece is done.
public final class PieceAction implements Function1 {
    public final ReciteViewModel viewModel;
    public final StageInfo piece;
    public final int kind;

    public PieceAction(ReciteViewModel viewModel, StageInfo piece, int kind) {
        this.viewModel = viewModel;
        this.piece = piece;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.viewModel.completeReading(this.piece);
        return Unit.INSTANCE;
    }
}
