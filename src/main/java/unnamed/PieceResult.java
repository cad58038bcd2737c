/*
 * Adapts a three-argument Kotlin function to ReciteViewModel.submitStage for the bound piece.
 * invoke casts the boxed stage, answer and reveal flag back to their types and forwards them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// A stage of a piece was answered: stage number, answer text and the shown-original flag.
public final class PieceResult implements Function3 {
    public final ReciteViewModel viewModel;
    public final StageInfo piece;
    public final int kind;

    public PieceResult(ReciteViewModel viewModel, StageInfo piece, int kind) {
        this.viewModel = viewModel;
        this.piece = piece;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stage, Object answer, Object revealed) {
        this.viewModel.submitStage(this.piece, (Integer) stage, (String) answer, (Boolean) revealed);
        // Returns Unit because a Function3 must return an object.
        return Unit.INSTANCE;
    }
}
