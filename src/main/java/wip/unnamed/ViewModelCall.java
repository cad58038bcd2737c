package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// View-model calls without arguments: 0 checks for an update by hand, 1 closes the open piece.
public final class ViewModelCall implements Function0 {
    public final ReciteViewModel viewModel;
    public final int kind;

    public ViewModelCall(ReciteViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.viewModel.checkForUpdate(false);
        } else {
            this.viewModel.selectPiece(null);
        }
        return Unit.INSTANCE;
    }
}
