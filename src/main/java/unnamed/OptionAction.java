/*
 * Holds an action and a key and, when run, passes the key to the action and returns Unit. kind is
 * stored but does not change the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// A chip's click: hands its key to the action.
public final class OptionAction implements Function0 {
    public final Function1 action;
    public final String key;
    public final int kind;

    public OptionAction(Function1 action, String key, int kind) {
        this.action = action;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.key);
        return Unit.INSTANCE;
    }
}
