/*
 * Feeds scripted pointer events through PointerFeed into StageCoroutine instances built in several
 * ways, and checks which callbacks run, which changes are consumed and on which pass each event is
 * read. One build shows and dismisses an EventTarget. Another counts presses with a shared
 * TapCounter and routes them to single, multi or secondary handlers. The stylus builds wrap a
 * TapNode whose tap may request focus on a child node. Every callback appends to calls, and each
 * test compares the whole list; JUnit makes a new instance per test, so the list starts empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.PointerFeed.at;
import static unnamed.PointerFeed.change;
import static unnamed.PointerFeed.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class StageCoroutineTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void mouseEnterShowsAndExitDismissesOtherPointersIgnored() {
        EventTarget tooltip = new EventTarget() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void handle() {
                calls.add("dismiss");
            }
        };
        // The unconfined dispatcher lets the handler react to each event inside the run call
        // itself.
        PointerFeed feed = new PointerFeed().run(
                new StageCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), tooltip, null),
                event(4, 0, change(1, 0, at(1f, 1f), false, false, 2)),
                event(5, 0, change(1, 10, at(1f, 1f), false, false, 2)),
                event(4, 0, change(2, 20, at(1f, 1f), false, false, 1)),
                event(5, 0, change(2, 30, at(1f, 1f), false, false, 3)));
        // Only the two events from pointer type 2 are expected to produce calls; the events from
        // types 1 and 3 are passed over.
        assertEquals(Arrays.asList("show", "dismiss"), calls);
        assertTrue(feed.isWaiting());
        // Five Main-pass reads for four events: the handler has asked for a fifth and is still
        // waiting for it.
        assertEquals(Collections.nCopies(5, PointerPass.Main), feed.passes);
    }

    @Test
    public void pressesCountWithinTimeoutAndSlopAndGoToTheirHandler() {
        // Built once, so the running count carries across all seven presses.
        TapCounter counter = new TapCounter(new ViewSettings(400L, 300L, 8f));
        TapHandler taps = new TapHandler() {
            @Override
            public void onSingle(long position) {
                calls.add("single");
            }

            @Override
            public void onMulti(long position, int count) {
                calls.add("multi " + count);
            }
        };
        StageCoroutine selection = new StageCoroutine(counter, (position, count) -> calls.add("secondary " + count), taps, null);
        long[][] presses = {
            // time, x, y, pointer type, buttons: 5 px apart within the timeout counts up; far or late is one again
            {0, 10, 10, 1, 0}, {100, 13, 14, 1, 0}, {200, 13, 14, 1, 0}, {300, 30, 10, 1, 0}, {1000, 30, 10, 1, 0},
            // a mouse with the primary button goes to the secondary handler, one without a button to none
            {1100, 30, 10, 2, 1}, {1200, 30, 10, 2, 0}};
        // Worked case: (10,10) to (13,14) is 5 px (a 3-4-5 triangle), so the presses at 100 and
        // 200 make counts 2 and 3. (30,10) is about 17.5 px from (13,14), and 1000 comes 700 ms
        // after 300, so both of those start again at 1.
        for (long[] p : presses) {
            PointerFeed feed = new PointerFeed().run(selection,
                    // a pointer already down is no down
                    event(3, 0, change(0, 0, at(0f, 0f), true, true, 1)),
                    event(1, (int) p[4], change(1, p[0], at(p[1], p[2]), true, false, (int) p[3])));
            // Each run ends with Unit after its one down, so every press gets a run of its own.
            assertSame(Unit.INSTANCE, feed.done.result);
        }
        // The mouse press at 1100 comes 100 ms after the one at 1000 in the same place, so it
        // counts 2; the buttonless press at 1200 counts 3 but calls nothing, as counter.count
        // shows.
        assertEquals(Arrays.asList("single", "multi 2", "multi 3", "single", "single", "secondary 2"), calls);
        assertEquals(3, counter.count);
    }

    @Test
    public void stylusBeyondSlopFocusesFirstTargetTapsAndConsumesUntilRelease() {
        ModifierNode self = new ModifierNode(1);
        Focusable first = new Focusable();
        Focusable second = new Focusable();
        // Of self's three children, only the last two accept focus.
        self.layoutChildren.addAll(Arrays.asList(new ModifierNode(1), first, second));
        // Kept in a variable so the test can check afterwards that sending it consumed it.
        PointerChange beyond = change(1, 100, at(30f, 10f), true, true, 3);
        PointerFeed feed = new PointerFeed().run(new StageCoroutine(new TapNode(false, self, this::tap), null),
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 3)),
                event(3, 0, change(1, 50, at(14f, 10f), true, true, 3)));
        // A 4 px move at 50 ms gives no tap yet.
        assertTrue(calls.isEmpty());
        feed.send(event(3, 0, beyond));
        // A 20 px move at 100 ms gives the tap and focuses the first Focusable child only, with
        // direction 7; the plain child before it is passed over.
        assertEquals(Collections.singletonList("tap"), calls);
        assertEquals(7, first.direction);
        assertEquals(0, second.direction);
        assertTrue(beyond.isConsumed());

        PointerChange held = change(1, 150, at(40f, 10f), true, true, 3);
        feed.send(event(3, 0, held));
        // After the tap, every move is consumed while the pointer stays down, and the gesture ends
        // only at the release at 200.
        assertTrue(held.isConsumed());
        assertFalse(feed.done.done);
        feed.send(event(2, 0, change(1, 200, at(40f, 10f), false, true, 3)));
        assertSame(Unit.INSTANCE, feed.done.result);
        // All five events were read on the Initial pass.
        assertEquals(Collections.nCopies(5, PointerPass.Initial), feed.passes);
    }

    @Test
    public void stylusGivesNoTapWhenLiftedLateOrNotAStylusAndPassiveSkipsFocus() {
        // Three runs that give no tap: type 4 lifted without moving, type 3 moved far only at 400
        // ms, and type 1, which ends at its down.
        PointerFeed lifted = new PointerFeed().run(stylus(false, new Focusable()),
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 4)),
                event(2, 0, change(1, 50, at(10f, 10f), false, true, 4)));
        PointerFeed late = new PointerFeed().run(stylus(false, new Focusable()),
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 3)),
                event(3, 0, change(1, 400, at(30f, 10f), true, true, 3)));
        PointerFeed finger = new PointerFeed().run(stylus(false, new Focusable()),
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 1)));
        assertTrue(calls.isEmpty());
        assertSame(Unit.INSTANCE, lifted.done.result);
        assertSame(Unit.INSTANCE, late.done.result);
        assertSame(Unit.INSTANCE, finger.done.result);

        // passive: a tap without focus, tracked on the initial pass even outside the bounds
        Focusable target = new Focusable();
        PointerFeed passive = new PointerFeed().run(stylus(true, target),
                event(1, 0, change(1, 0, at(150f, 10f), true, false, 3)),
                event(3, 0, change(1, 50, at(170f, 10f), true, true, 3)));
        assertEquals(Collections.singletonList("tap"), calls);
        assertEquals(0, target.direction);
        assertEquals(PointerPass.Initial, passive.passes.get(1));
        // The same start with a non-passive node reads its second event on the Main pass instead.
        PointerFeed outside = new PointerFeed().run(stylus(false, target),
                event(1, 0, change(1, 0, at(150f, 10f), true, false, 3)));
        assertEquals(PointerPass.Main, outside.passes.get(1));
    }

    private StageCoroutine stylus(boolean passive, ModifierNode node) {
        return new StageCoroutine(new TapNode(passive, node, this::tap), null);
    }

    /**
     * Returns Unit because the tap callback is a Kotlin function that returns Unit.
     */
    private Unit tap() {
        calls.add("tap");
        return Unit.INSTANCE;
    }

    /**
     * A ModifierNode that accepts every focus request and records its direction; 0 means it was
     * never asked.
     */
    private static final class Focusable extends ModifierNode implements FocusTarget {
        int direction;

        Focusable() {
            super(0x400);
        }

        @Override
        public boolean requestFocus(int direction) {
            this.direction = direction;
            return true;
        }
    }
}
