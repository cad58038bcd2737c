/*
 * Returns the start value of a remembered field, chosen by kind: a boolean state, a text state, or
 * for kind 4 a bare Unit that acts as a no-op.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Initial values of remembered form state; kind picks the value.
public final class InitialValue implements Function0 {
    public final int kind;

    public InitialValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // The account panel's dismiss does nothing.
                return Unit.INSTANCE;
            // Kinds 6, 10 and 12 are flags that start false.
            case 6:
            case 10:
            case 12:
                return StateHelpers.mutableStateOf(false);
            case 7:
                // The first feedback category.
                return StateHelpers.mutableStateOf("bug");
            // Every kind not listed above gets a fresh empty text state.
            default:
                return StateHelpers.mutableStateOf("");
        }
    }
}
