/*
 * Adapts the collecting function to a coroutine block. When run, it drops the scope and calls
 * collect with the screen's state and the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// AppScreen's launched collector: runs the collecting block with the screen's state as its target.
public final class StateCollector implements Function2 {
    public final Function2 collect;
    public final MutableState appState;
    public final int kind;

    public StateCollector(Function2 collect, MutableState appState, Continuation completion, int kind) {
        this.collect = collect;
        this.appState = appState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Whatever collect returns, including a suspension marker, is passed straight back.
        return this.collect.invoke(this.appState, completion);
    }
}
