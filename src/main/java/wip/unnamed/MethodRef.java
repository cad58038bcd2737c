package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Bound references to view-model methods; kind picks the method (name and signature as written).
public final class MethodRef implements FunctionRef, Function0, Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The only reference without an argument is logout.
        ((ReciteViewModel) this.receiver).logout();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        ReciteViewModel viewModel = (ReciteViewModel) this.receiver;
        switch (this.kind) {
            case 3:
            case 6:
                viewModel.setQuery((String) value);
                break;
            case 4:
            case 7:
                viewModel.setFilter((String) value);
                break;
            case 5:
            case 8:
                viewModel.selectPiece((String) value);
                break;
            case 10:
            case 11:
                viewModel.navigate((Tab) value);
                break;
            default:
                viewModel.selectStage(((Number) value).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
