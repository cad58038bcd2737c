/*
 * Adapts a one-argument callback to a no-argument click handler: invoke calls action with Unit and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The reading stage's complete button.
public final class ActionCall implements Function0 {
    public final int kind;
    public final Function1 action;

    public ActionCall(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
