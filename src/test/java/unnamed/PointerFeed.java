/*
 * Lets a test step a pointer gesture by hand. awaitEvent records the requested pass, keeps the
 * continuation and returns COROUTINE_SUSPENDED, and send resumes that continuation with the next
 * event, so within each send the gesture runs on the test thread up to its next await. run starts
 * the gesture with this scope as its receiver and done as its completion, then sends the events in
 * order. Completion records what the gesture ended with, and the static helpers build positions,
 * changes and events for those calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A pointer-input scope for tests: every await suspends until the test sends the next event. */
final class PointerFeed implements PointerAwaitScope {
    final List<PointerPass> passes = new ArrayList<>();
    final Completion done = new Completion();
    private final PointerInputNode node = new PointerInputNode((100L << 32) | 40L);
    private final ViewSettings settings = new ViewSettings(400L, 300L, 8f);
    private Continuation<Object> waiting;

    @Override
    public PointerInputNode getInputNode() {
        return node;
    }

    @Override
    public ViewSettings config() {
        return settings;
    }

    @Override
    public Object awaitEvent(PointerPass pass, Continuation<Object> continuation) {
        passes.add(pass);
        // Only one await can be pending; a new await replaces the stored continuation.
        waiting = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    boolean isWaiting() {
        return waiting != null;
    }

    void send(PointerEvent event) {
        // waiting is cleared before resuming because the resumed gesture may reach its next await
        // and store a new continuation, which clearing afterwards would lose. send therefore needs
        // a pending await.
        Continuation<Object> continuation = waiting;
        waiting = null;
        continuation.resumeWith(event);
    }

    static long at(float x, float y) {
        // Puts x's raw float bits in the high 32 bits and y's in the low 32. The mask stops a
        // negative y, such as -1f with bits 0xBF800000, from sign-extending over x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static PointerChange change(long id, long time, long position, boolean pressed, boolean wasPressed, int type) {
        return new PointerChange(id, time, position, pressed, wasPressed, type);
    }

    static PointerEvent event(int type, int buttons, PointerChange... changes) {
        return new PointerEvent(Arrays.asList(changes), type, buttons, 0);
    }

    /** Starts [gesture] on this scope and sends it [events]. */
    PointerFeed run(kotlin.jvm.functions.Function2<Object, Object, Object> gesture, PointerEvent... events) {
        // Invoking the suspend lambda runs the gesture up to its first await before any event is
        // sent.
        gesture.invoke(this, done);
        for (PointerEvent event : events) {
            send(event);
        }
        return this;
    }

    /** The completion of a restricted coroutine: its context must be empty. */
    static final class Completion implements Continuation<Object> {
        Object result;
        boolean done;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // done tells a test that the gesture returned, and result holds what it returned.
            this.result = result;
            done = true;
        }
    }
}
