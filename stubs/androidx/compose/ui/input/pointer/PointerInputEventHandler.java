// Stand-in for Compose UI's pointer input handler type (the block a pointer input modifier runs); no pointer events are dispatched.
package androidx.compose.ui.input.pointer;

/**
 * Declares no method, unlike Compose's, whose handler has a suspending invoke on
 * PointerInputScope.
 */
public interface PointerInputEventHandler {
}
