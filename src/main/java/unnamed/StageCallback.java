/*
 * Lets FillBlankStage, which takes a one-argument callback, report through a three-argument stage
 * handler such as PieceResult by fixing the stage and the answer text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Fill-blank complete: stage 2 has no answer to score; the flag tells whether the original was shown.
public final class StageCallback implements Function1 {
    public final int kind;
    public final Function3 onStageResult;

    public StageCallback(int kind, Function3 onStageResult) {
        this.kind = kind;
        this.onStageResult = onStageResult;
    }

    @Override
    public final Object invoke(Object revealed) {
        // Autoboxing passes 2 as an Integer, the type PieceResult casts to.
        this.onStageResult.invoke(2, "", revealed);
        return Unit.INSTANCE;
    }
}
