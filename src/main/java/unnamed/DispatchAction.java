/*
 * Packs several unrelated one-argument callbacks into one Function1 class, selected by kind. first
 * and second hold the captured objects and arg is the call's input. The kinds cover resetting a
 * state flag, consuming back and d-pad key events, allocating read-only snapshots, dropping a
 * frame awaiter, applying a function to a list element and handling a stop cause. Each branch
 * casts first, second and arg to the types its kind expects, so kind and payload must agree at
 * construction.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Removes the captured awaiter from the clock's list while holding the clock's lock, and
     * ignores the cause argument. Removing an awaiter that is already gone leaves the list as it
     * was.
     */
    private final Object unregister(Object cause) {
        synchronized (((FrameClock) this.first).lock) {
            ((ArrayList) ((FrameClock) this.first).awaiters).remove((FrameAwaiter) this.second);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        boolean handled = true;
        switch (this.kind) {
            case 0:
                // Sets the state to false only when the flag is unset. The call reports false
                // either way.
                if (!((StateFlag) this.first).isSet()) {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            case 1:
                KeyEvent keyEvent = ((KeyEventHolder) arg).event;
                // Consumes only a back key going up (event type 1) while in selection mode. Everything
                // else returns false.
                if (((TextSelectionState) this.first).getHandleMode() != HandleMode.Selection || keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK || KeyEventUtils.getEventType(keyEvent) != 1) {
                    handled = false;
                } else {
                    ((SelectionHandler) this.second).clear(null);
                }
                // handled stays true only on the path that clears the selection.
                return Boolean.valueOf(handled);
            case 2:
                SnapshotIdSet idSet = (SnapshotIdSet) arg;
                long id;
                // The counter is read and advanced under one lock, so each snapshot gets its own
                // id. With nextId at 7, this snapshot takes 7 and the next one takes 8.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                return new ReadonlySnapshot(id, idSet, (Function1) this.first, (Function1) this.second);
            case 3:
                return unregister((Throwable) arg);
            case 4:
                // arg is an index into second, and an index outside the list throws.
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            case 5:
                // Same element lookup and call as kind 4.
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) arg).intValue()));
            case 6:
                // D-pad keys from a physical device move focus; the center key opens the input session
                KeyEvent dpadEvent = ((KeyEventHolder) arg).event;
                FocusController focus = (FocusController) this.first;
                InputDevice device = dpadEvent.getDevice();
                // Needs a non-null device that supports the d-pad source. Virtual devices pass only for
                // the HDMI source, and the keyboard source is always rejected.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && ((!device.isVirtual() || dpadEvent.getSource() == InputDevice.SOURCE_HDMI) && KeyEventUtils.getEventType(dpadEvent) == 2 && dpadEvent.getSource() != InputDevice.SOURCE_KEYBOARD)) {
                    // Up, down, left and right each pass their own direction code to moveFocus,
                    // and its result becomes the return value.
                    if (ComposeHelpers.matchesKey(KeyEvent.KEYCODE_DPAD_UP, dpadEvent)) {
                        handled = ((FocusControllerImpl) focus).moveFocus(5, true);
                    } else if (ComposeHelpers.matchesKey(KeyEvent.KEYCODE_DPAD_DOWN, dpadEvent)) {
                        handled = ((FocusControllerImpl) focus).moveFocus(6, true);
                    } else if (ComposeHelpers.matchesKey(KeyEvent.KEYCODE_DPAD_LEFT, dpadEvent)) {
                        handled = ((FocusControllerImpl) focus).moveFocus(3, true);
                    } else if (ComposeHelpers.matchesKey(KeyEvent.KEYCODE_DPAD_RIGHT, dpadEvent)) {
                        handled = ((FocusControllerImpl) focus).moveFocus(4, true);
                    } else if (ComposeHelpers.matchesKey(KeyEvent.KEYCODE_DPAD_CENTER, dpadEvent)) {
                        // The center key counts as handled even when no input session exists.
                        InputSession session = ((TextSelectionState) this.second).inputSession;
                        if (session != null) {
                            ((InputSessionImpl) session).show();
                        }
                    } else {
                        // Any other key on an accepted device is not consumed.
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            default:
                // Any cause, null included, ends with the future cancelled without interrupting
                // it.
                Throwable cause = (Throwable) arg;
                // A StopException stores its code only if the reason still holds -256, so once a
                // code is set a later stop cannot overwrite it.
                if (cause instanceof StopException) {
                    StopTracker tracker = (StopTracker) this.first;
                    int code = ((StopException) cause).code;
                    tracker.reason.compareAndSet(-256, code);
                }
                ((Future) this.second).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
