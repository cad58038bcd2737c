// Stand-in for Compose foundation's press handling around a pointer input modifier: interaction source, the
// dispose action that cancels a held press, the handler's captures and the modifier element keyed on the source.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** What the press gesture reads through its updated state. */
final class GestureConfig {
}

/** An interaction source: the interactions emitted to it, in order. */
final class InteractionKey {
    final List<Object> interactions = new ArrayList<>();

    /**
     * This always records the interaction and returns nothing, unlike
     * MutableInteractionSource.tryEmit, which returns whether the emit fit.
     */
    void tryEmit(Object interaction) {
        interactions.add(interaction);
    }
}

final class PressCancel {
    final Object press;

    PressCancel(Object press) {
        this.press = press;
    }
}

/** The disposable effect on the source: leaving cancels the press still held and forgets it. */
final class DisposeAction implements Function1<Object, Object> {
    private final MutableState pressState;
    private final InteractionKey key;

    DisposeAction(MutableState pressState, InteractionKey key) {
        this.pressState = pressState;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) () -> {
            Object press = pressState.getValue();
            if (press != null) {
                key.tryEmit(new PressCancel(press));
            }
            pressState.setValue(null);
        };
    }
}

final class PointerHandler implements PointerInputEventHandler {
    final ScopeHandle scope;
    final MutableState pressState;
    final InteractionKey key;
    final MutableState config;

    PointerHandler(ScopeHandle scope, MutableState pressState, InteractionKey key, MutableState config) {
        this.scope = scope;
        this.pressState = pressState;
        this.key = key;
        this.config = config;
    }
}

/**
 * Unlike Compose's SuspendPointerInputElement, this has no equals or hashCode, so two modifiers
 * with the same keys and handler are unequal; the mask is ignored.
 */
final class PointerInputModifier implements Modifier {
    final Object key1;
    final Object key2;
    final PointerInputEventHandler handler;

    /** Mask bits 1 and 2 leave the other keys out. */
    PointerInputModifier(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public String toString() {
        return "pointerInput[" + key1 + "]";
    }
}
