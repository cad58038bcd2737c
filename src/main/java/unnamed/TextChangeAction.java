/*
 * Forwards a changed text to the wrapped setter after casting it to String; kind has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Hands a feedback field's new text to its setter.
public final class TextChangeAction implements Function1 {
    public final Function1 action;
    public final int kind;

    public TextChangeAction(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // A non-String argument fails this cast before the setter sees it.
        this.action.invoke((String) text);
        return Unit.INSTANCE;
    }
}
