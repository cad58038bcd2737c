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
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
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
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        PointerFeed feed = new PointerFeed();
        Object first = new StageCoroutine(scope, tooltip, null).invoke(feed, new PointerFeed.Completion());

        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        feed.send(event(4, 0, change(1, 0, at(1f, 1f), false, false, 2)));
        feed.send(event(5, 0, change(1, 10, at(1f, 1f), false, false, 2)));
        feed.send(event(4, 0, change(2, 20, at(1f, 1f), false, false, 1)));
        feed.send(event(5, 0, change(2, 30, at(1f, 1f), false, false, 3)));
        assertEquals(Arrays.asList("show", "dismiss"), calls);
        assertTrue(feed.isWaiting());
        assertEquals(Collections.nCopies(5, PointerPass.Main), feed.passes);
    }

    @Test
    public void pressesCountWithinTimeoutAndSlopAndGoToTheirHandler() {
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

        press(selection, event(1, 0, change(1, 0, at(10f, 10f), true, false, 1)));
        // 5 px away within the timeout: counts up
        press(selection, event(1, 0, change(2, 100, at(13f, 14f), true, false, 1)));
        press(selection, event(1, 0, change(3, 200, at(13f, 14f), true, false, 1)));
        // far, then late: back to one
        press(selection, event(1, 0, change(4, 300, at(30f, 10f), true, false, 1)));
        press(selection, event(1, 0, change(5, 1000, at(30f, 10f), true, false, 1)));
        // a mouse with the primary button goes to the secondary handler with the count
        press(selection, event(1, 1, change(6, 1100, at(30f, 10f), true, false, 2)));
        // a mouse without a button: no handler
        press(selection, event(1, 0, change(7, 1200, at(30f, 10f), true, false, 2)));

        assertEquals(Arrays.asList("single", "multi 2", "multi 3", "single", "single", "secondary 2"), calls);
        assertEquals(3, counter.count);
    }

    private static void press(StageCoroutine selection, PointerEvent down) {
        PointerFeed feed = new PointerFeed();
        PointerFeed.Completion done = new PointerFeed.Completion();
        selection.invoke(feed, done);
        // a move of a pointer already down is not a down
        feed.send(event(3, 0, change(0, 0, at(0f, 0f), true, true, 1)));
        feed.send(down);
        assertSame(Unit.INSTANCE, done.result);
    }

    @Test
    public void stylusBeyondSlopFocusesFirstTargetTapsAndConsumesUntilRelease() {
        ModifierNode self = new ModifierNode(1);
        Focusable first = new Focusable();
        Focusable second = new Focusable();
        self.layoutChildren.addAll(Arrays.asList(new ModifierNode(1), first, second));
        PointerFeed feed = new PointerFeed();
        PointerFeed.Completion done = new PointerFeed.Completion();
        new StageCoroutine(new TapNode(false, self, this::tap), null).invoke(feed, done);

        feed.send(event(1, 0, change(1, 0, at(10f, 10f), true, false, 3)));
        feed.send(event(3, 0, change(1, 50, at(14f, 10f), true, true, 3)));
        assertTrue(calls.isEmpty());
        PointerChange beyond = change(1, 100, at(30f, 10f), true, true, 3);
        feed.send(event(3, 0, beyond));
        assertEquals(Collections.singletonList("tap"), calls);
        assertEquals(7, first.direction);
        assertEquals(0, second.direction);
        assertTrue(beyond.isConsumed());

        PointerChange held = change(1, 150, at(40f, 10f), true, true, 3);
        feed.send(event(3, 0, held));
        assertTrue(held.isConsumed());
        assertFalse(done.done);
        feed.send(event(2, 0, change(1, 200, at(40f, 10f), false, true, 3)));
        assertSame(Unit.INSTANCE, done.result);
        assertEquals(Arrays.asList(PointerPass.Initial, PointerPass.Initial, PointerPass.Initial,
                PointerPass.Initial, PointerPass.Initial), feed.passes);
    }

    @Test
    public void stylusGivesNoTapWhenLiftedLateOrNotAStylusAndPassiveSkipsFocus() {
        // lifted before the slop
        PointerFeed.Completion lifted = gesture(
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 4)),
                event(2, 0, change(1, 50, at(10f, 10f), false, true, 4)));
        // moved beyond the slop only at the long-press timeout
        PointerFeed.Completion late = gesture(
                event(1, 0, change(1, 0, at(10f, 10f), true, false, 3)),
                event(3, 0, change(1, 400, at(30f, 10f), true, true, 3)));
        // a finger
        PointerFeed.Completion touch = gesture(event(1, 0, change(1, 0, at(10f, 10f), true, false, 1)));
        assertTrue(calls.isEmpty());
        assertSame(Unit.INSTANCE, lifted.result);
        assertSame(Unit.INSTANCE, late.result);
        assertSame(Unit.INSTANCE, touch.result);

        // a passive node taps without requesting focus; outside the bounds it tracks on the main pass
        Focusable target = new Focusable();
        PointerFeed feed = new PointerFeed();
        new StageCoroutine(new TapNode(true, target, this::tap), null).invoke(feed, new PointerFeed.Completion());
        feed.send(event(1, 0, change(1, 0, at(150f, 10f), true, false, 3)));
        feed.send(event(3, 0, change(1, 50, at(170f, 10f), true, true, 3)));
        assertEquals(Collections.singletonList("tap"), calls);
        assertEquals(0, target.direction);
        assertEquals(PointerPass.Initial, feed.passes.get(1));

        PointerFeed outside = new PointerFeed();
        new StageCoroutine(new TapNode(false, target, this::tap), null).invoke(outside, new PointerFeed.Completion());
        outside.send(event(1, 0, change(1, 0, at(150f, 10f), true, false, 3)));
        assertEquals(PointerPass.Main, outside.passes.get(1));
    }

    private PointerFeed.Completion gesture(PointerEvent... events) {
        PointerFeed feed = new PointerFeed();
        PointerFeed.Completion done = new PointerFeed.Completion();
        new StageCoroutine(new TapNode(false, new Focusable(), this::tap), null).invoke(feed, done);
        for (PointerEvent event : events) {
            feed.send(event);
        }
        return done;
    }

    private Unit tap() {
        calls.add("tap");
        return Unit.INSTANCE;
    }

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
