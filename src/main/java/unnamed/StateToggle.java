/*
 * Inverts the boolean held in its state each time it runs; kind plays no part.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Flips a remembered boolean: the reveal button and the stage sheet's dismiss.
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The value must already be a Boolean, because null or any other type throws here.
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
