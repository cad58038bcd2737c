package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// View-model calls with one argument: 0 opens a piece in the library, 1 installs a verified update.
public final class ViewModelAction implements Function1 {
    public final ReciteViewModel viewModel;
    public final int kind;

    public ViewModelAction(ReciteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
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
