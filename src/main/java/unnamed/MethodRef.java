/*
 * Acts as a bound function reference that calls one view-model method on receiver, the object
 * given to the superclass constructor. The one-argument invoke switches on kind, with pairs of
 * kinds reaching the same method, and casts the argument to that method's parameter type. The
 * invoke with no argument ignores kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound references to view-model methods; kind picks the method (name and signature as written).
public final class MethodRef extends FunctionReferenceImpl implements Function0, Function1 {
    public final int kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        // Only kind is kept here; the other arguments go to the superclass.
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
                // The argument must be a String; any other type fails the cast.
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
                // Every kind not listed, 1 or 9 for example, selects a stage; any Number works, so
                // a Long 2 selects stage 2.
                viewModel.selectStage(((Number) value).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
