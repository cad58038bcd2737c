package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Behaviour is chosen by kind, and first and second hold that kind's operands, so their types must
 * match the kind in use.
 */
public final class DispatchAction implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Removes the awaiter under the clock's own lock, so it cannot interleave with other code
     * holding that lock. The argument is ignored.
     */
    private final Object unregister(Object obj) {
        synchronized (((FrameClock) this.first).lock) {
            ((ArrayList) ((FrameClock) this.first).awaiters).remove((FrameAwaiter) this.second);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                if (!((StateFlag) this.first).isSet()) {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                }
                // Always reports the key as not handled, so the event keeps propagating.
                return Boolean.FALSE;
            case 1:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                // Consumes only key code 4 with event type 1 while in selection mode. Everything
                // else returns false.
                if (((TextSelectionState) this.first).getHandleMode() != HandleMode.Selection || keyEvent2.getKeyCode() != 4 || KeyEventUtils.getEventType(keyEvent2) != 1) {
                    z = false;
                } else {
                    ((SelectionHandler) this.second).clear(null);
                }
                return Boolean.valueOf(z);
            case 2:
                SnapshotIdSet idSet = (SnapshotIdSet) obj;
                long id;
                // The id is taken under the shared lock, so snapshots created concurrently never
                // share an id.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                return new ReadonlySnapshot(id, idSet, (Function1) this.first, (Function1) this.second);
            case 3:
                return unregister((Throwable) obj);
            case 4:
                // obj is an index into second, and an index outside the list throws.
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 5:
                return ((Function1) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 6:
                // D-pad keys from a physical device move focus; the center key opens the input session
                KeyEvent keyEvent3 = ((KeyEventHolder) obj).event;
                FocusController focus = (FocusController) this.first;
                InputDevice device = keyEvent3.getDevice();
                // Needs a non-null device that supports source 513. Virtual devices pass only for
                // source 33554433, and source 257 is always rejected.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || keyEvent3.getSource() == 33554433) && KeyEventUtils.getEventType(keyEvent3) == 2 && keyEvent3.getSource() != 257)) {
                    if (ComposeHelpers.matchesKey(19, keyEvent3)) {
                        z = ((FocusControllerImpl) focus).moveFocus(5, true);
                    } else if (ComposeHelpers.matchesKey(20, keyEvent3)) {
                        z = ((FocusControllerImpl) focus).moveFocus(6, true);
                    } else if (ComposeHelpers.matchesKey(21, keyEvent3)) {
                        z = ((FocusControllerImpl) focus).moveFocus(3, true);
                    } else if (ComposeHelpers.matchesKey(22, keyEvent3)) {
                        z = ((FocusControllerImpl) focus).moveFocus(4, true);
                    } else if (ComposeHelpers.matchesKey(23, keyEvent3)) {
                        // The center key reports handled even when no input session exists.
                        InputSession session = ((TextSelectionState) this.second).inputSession;
                        if (session != null) {
                            ((InputSessionImpl) session).show();
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                Throwable th = (Throwable) obj;
                // Every throwable cancels the task. Only a StopException also records its code.
                if (th instanceof StopException) {
                    StopTracker tracker = (StopTracker) this.first;
                    int code = ((StopException) th).code;
                    // Only the first stop code is kept, because later ones fail the
                    // compare-and-set against -256.
                    tracker.reason.compareAndSet(-256, code);
                }
                ((Future) this.second).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
