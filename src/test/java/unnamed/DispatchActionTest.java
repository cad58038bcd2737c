/*
 * Tests DispatchAction, a class whose first constructor argument picks a behaviour and whose other
 * two arguments are that behaviour's inputs; each test drives one or two of the cases 0 to 7
 * through invoke. The key cases get real KeyEvent objects from the key helper. It runs under
 * Robolectric, so an event can carry an InputDevice. The snapshot and frame-clock cases call
 * invoke from two threads, showing that ids stay unique and that removal waits for the clock's
 * lock. The remaining cases check item lookup by index, and how a stop code is kept while the task
 * is cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.InputDeviceBuilder;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    /**
     * Builds a key event with zero times, repeat, meta state, scan code and flags. The device id
     * comes from the device, or is 0 when there is none, and the shadow attaches the device itself
     * so the dpad case can inspect it.
     */
    private static KeyEventHolder key(int action, int code, InputDevice device, int source) {
        KeyEvent event = new KeyEvent(0, 0, action, code, 0, 0, device == null ? 0 : device.getId(), 0, 0, source);
        shadowOf(event).setDevice(device);
        return new KeyEventHolder(event);
    }

    @Test
    public void keyHandlerNeverHandlesAndClearsTheStateUnlessTheFlagIsSet() {
        MutableState shown = StateHelpers.mutableStateOf(Boolean.TRUE);
        boolean[] flag = {true};
        // Case 0 reads the flag through the StateFlag lambda on every call, so flipping flag[0]
        // between calls changes the outcome without a new handler.
        DispatchAction handler = new DispatchAction(0, (StateFlag) () -> flag[0], shown);
        KeyEventHolder any = key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, null, InputDevice.SOURCE_KEYBOARD);

        // While the flag reads true, the event is left unhandled and the state is kept.
        assertEquals(Boolean.FALSE, handler.invoke(any));
        assertEquals(Boolean.TRUE, shown.getValue());
        flag[0] = false;
        // Once the flag reads false, the result is still false, but the shown state is cleared.
        assertEquals(Boolean.FALSE, handler.invoke(any));
        assertEquals(Boolean.FALSE, shown.getValue());
    }

    @Test
    public void backKeyUpClearsASelectionOnly() {
        TextSelectionState state = new TextSelectionState(HandleMode.Selection, null);
        // Case 1 reads the handle mode from the state and clears it through the SelectionHandler.
        DispatchAction back = new DispatchAction(1, state, new SelectionHandler(state));

        // A back key down and an enter key up both pass through unhandled and leave the selection
        // in place.
        assertEquals(Boolean.FALSE, back.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, null, 0)));
        assertEquals(Boolean.FALSE, back.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, null, 0)));
        assertSame(HandleMode.Selection, state.getHandleMode());
        // Only a back key up while a selection exists is handled, and it sets the mode to None.
        assertEquals(Boolean.TRUE, back.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, null, 0)));
        assertSame(HandleMode.None, state.getHandleMode());
        // With nothing selected, the same back key up is not handled, so it can go on to other
        // handlers.
        assertEquals(Boolean.FALSE, back.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, null, 0)));
    }

    @Test
    public void readonlySnapshotsGetUniqueIds() throws InterruptedException {
        Function1<Object, Object> observer = read -> Unit.INSTANCE;
        SnapshotIdSet invalid = new SnapshotIdSet(0L, 1L, 3L, null);
        // Case 2 keeps the read observer and turns each invalid-id set passed to invoke into a new
        // ReadonlySnapshot.
        DispatchAction take = new DispatchAction(2, observer, null);
        ReadonlySnapshot first = (ReadonlySnapshot) take.invoke(invalid);
        assertSame(invalid, first.invalid);
        assertSame(observer, first.readObserver);

        // Synchronized because both threads add to it at once; a duplicate id would leave fewer
        // than 1000 entries.
        Set<Long> ids = Collections.synchronizedSet(new HashSet<>());
        Runnable take500 = () -> {
            for (int i = 0; i < 500; i++) {
                ids.add(((ReadonlySnapshot) take.invoke(invalid)).id);
            }
        };
        Thread other = new Thread(take500);
        other.start();
        take500.run();
        other.join();
        assertEquals(1000, ids.size());
        // Every id taken after the first is larger than it, so ids only grow.
        assertTrue(Collections.min(ids) > first.id);
    }

    @Test
    public void cancelledFrameAwaiterIsRemovedUnderTheClockLock() throws InterruptedException {
        FrameClock clock = new FrameClock();
        FrameAwaiter cancelled = new FrameAwaiter();
        FrameAwaiter other = new FrameAwaiter();
        clock.awaiters.addAll(Arrays.asList(cancelled, other));
        // Case 3 removes the given awaiter from the clock's list when it is invoked with the
        // cancellation.
        Thread canceller = new Thread(() -> new DispatchAction(3, clock, cancelled).invoke(new CancellationException()));
        // Holding the lock here shows whether the removal needs the same lock: the canceller is
        // still blocked after the 200 ms wait, and the list still has both awaiters.
        synchronized (clock.lock) {
            canceller.start();
            canceller.join(200);
            assertTrue(canceller.isAlive());
            assertEquals(2, clock.awaiters.size());
        }
        // Once the lock is released, the removal runs and only the other awaiter remains.
        canceller.join();
        assertEquals(Collections.singletonList(other), clock.awaiters);
    }

    @Test
    public void itemLambdasCallTheItemAtTheIndex() {
        List<String> items = Arrays.asList("a", "b");
        Function1<Object, Object> row = item -> "row " + item;
        // Cases 4 and 5 look up the item at the index and pass it to the row lambda, so index 1
        // gives "row b". An index past the end of the list throws from the list lookup.
        assertEquals("row b", new DispatchAction(4, row, items).invoke(1));
        assertEquals("row a", new DispatchAction(5, row, items).invoke(0));
        assertThrows(IndexOutOfBoundsException.class, () -> new DispatchAction(4, row, items).invoke(2));
    }

    @Test
    public void dpadMovesFocusAndCentreShowsTheKeyboardFromPhysicalDpadsOnly() {
        // Two dpad devices that differ only in id; the test treats id -1 as virtual.
        InputDevice pad = InputDeviceBuilder.newBuilder().setId(5).setSources(InputDevice.SOURCE_DPAD).build();
        InputDevice virtual = InputDeviceBuilder.newBuilder().setId(-1).setSources(InputDevice.SOURCE_DPAD).build();
        // Three items, with focus starting at 0. The moves go 0 to 1, then 1 to 2, then a refused
        // move past the last item, then 2 to 1 and 1 to 0.
        FocusControllerImpl focus = new FocusControllerImpl(3, 0);
        InputSessionImpl session = new InputSessionImpl();
        // Case 6 moves focus for the dpad arrows and uses the state's input session for the centre
        // key.
        DispatchAction dpad = new DispatchAction(6, focus, new TextSelectionState(HandleMode.None, session));
        int down = KeyEvent.ACTION_DOWN;
        int source = InputDevice.SOURCE_DPAD;
        int[] moves = {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT};
        List<Object> handled = new ArrayList<>();
        for (int code : moves) {
            handled.add(dpad.invoke(key(down, code, pad, source)));
        }
        // the third move would leave the three items
        assertEquals(Arrays.asList(true, true, false, true, true), handled);
        assertEquals(0, focus.focused);
        // key up, another key, a keyboard source, no device, a virtual device: not handled
        assertEquals(Boolean.FALSE, dpad.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, pad, source)));
        assertEquals(Boolean.FALSE, dpad.invoke(key(down, KeyEvent.KEYCODE_A, pad, source)));
        assertEquals(Boolean.FALSE, dpad.invoke(key(down, KeyEvent.KEYCODE_DPAD_DOWN, pad, InputDevice.SOURCE_KEYBOARD)));
        assertEquals(Boolean.FALSE, dpad.invoke(key(down, KeyEvent.KEYCODE_DPAD_DOWN, null, source)));
        assertEquals(Boolean.FALSE, dpad.invoke(key(down, KeyEvent.KEYCODE_DPAD_DOWN, virtual, source)));
        assertEquals(0, focus.focused);
        // a virtual device passes from HDMI
        assertEquals(Boolean.TRUE, dpad.invoke(key(down, KeyEvent.KEYCODE_DPAD_DOWN, virtual, InputDevice.SOURCE_HDMI)));
        assertEquals(1, focus.focused);

        // The centre key asks the session to show the keyboard.
        assertEquals(Boolean.TRUE, dpad.invoke(key(down, KeyEvent.KEYCODE_DPAD_CENTER, pad, source)));
        assertTrue(session.keyboardShown);
        DispatchAction noSession = new DispatchAction(6, focus, new TextSelectionState(HandleMode.None, null));
        // Without a session, the centre key is still reported as handled.
        assertEquals(Boolean.TRUE, noSession.invoke(key(down, KeyEvent.KEYCODE_DPAD_CENTER, pad, source)));
    }

    @Test
    public void stopKeepsTheFirstStopCodeAndAlwaysCancelsTheTask() {
        // Case 7 records the stop code of a StopException in the tracker and cancels the task.
        StopTracker tracker = new StopTracker();
        FutureTask<Object> task = new FutureTask<>(() -> null);
        new DispatchAction(7, tracker, task).invoke(new StopException(3));
        // The second code, 5, does not replace the first one kept.
        new DispatchAction(7, tracker, task).invoke(new StopException(5));
        assertEquals(3, tracker.reason.get());
        assertTrue(task.isCancelled());

        StopTracker untouched = new StopTracker();
        FutureTask<Object> other = new FutureTask<>(() -> null);
        // A plain cancellation carries no code, so the tracker keeps its starting value, yet the
        // task is cancelled all the same.
        assertSame(Unit.INSTANCE, new DispatchAction(7, untouched, other).invoke(new CancellationException()));
        assertEquals(-256, untouched.reason.get());
        assertTrue(other.isCancelled());
    }
}
