/*
 * Adapts ReciteViewModel calls to Kotlin function types, so one class serves as both a no-argument
 * and a one-argument callback. kind selects the call, and the single argument is cast to String or
 * ReadyStatus to match it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View-model calls. Without an argument: 0 checks for an update by hand, 1 closes the open piece.
 * With one: 0 opens a piece in the library, 1 installs a verified update.
 */
public final class ViewModelAction implements Function0, Function1 {
    public final ReciteViewModel viewModel;
    public final int kind;

    public ViewModelAction(ReciteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind but 0 takes the second branch here and in the one-argument invoke.
        if (this.kind == 0) {
            this.viewModel.checkForUpdate(false);
        } else {
            this.viewModel.selectPiece(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            this.viewModel.openPiece((String) value);
        } else {
            this.viewModel.installUpdate((ReadyStatus) value);
        }
        return Unit.INSTANCE;
    }
}
