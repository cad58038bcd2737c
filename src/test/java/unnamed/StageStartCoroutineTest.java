/*
 * Checks that StageStartCoroutine, run on the unconfined dispatcher, calls its start gesture at
 * the down with the options as receiver and the down position as offset. It then calls the tap
 * callback and completes with Unit only at the release. The start lambda takes a continuation as
 * its third argument and returns Unit at once, so it never suspends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static unnamed.PointerFeed.at;
import static unnamed.PointerFeed.change;
import static unnamed.PointerFeed.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class StageStartCoroutineTest {
    @Test
    public void handsScopeAndCapturesToTheGestureAndCompletesWithUnit() {
        List<Object> calls = new ArrayList<>();
        GestureOptions options = new GestureOptions();
        long position = at(5f, 6f);
        StageStartCoroutine gesture = new StageStartCoroutine(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                options,
                (receiver, offset, continuation) -> {
                    calls.add(receiver);
                    calls.add(offset);
                    return Unit.INSTANCE;
                },
                () -> {
                    calls.add("tap");
                    return Unit.INSTANCE;
                },
                null);
        PointerFeed feed = new PointerFeed().run(gesture, event(1, 0, change(1, 0, position, true, false, 1)));
        assertEquals(Arrays.asList(options, position), calls);
        // After the down, the start has run but the gesture is still open; only the release at 80
        // ms brings the tap and completion.
        assertFalse(feed.done.done);
        feed.send(event(2, 0, change(1, 80, position, false, true, 1)));
        assertEquals(Arrays.asList(options, position, "tap"), calls);
        assertSame(Unit.INSTANCE, feed.done.result);
    }
}
