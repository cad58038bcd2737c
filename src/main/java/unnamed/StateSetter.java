/*
 * Stores whatever value it receives into the state it was built with; kind plays no part in the
 * write.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Writes a typed or picked value into its remembered state.
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
