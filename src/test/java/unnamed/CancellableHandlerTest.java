/*
 * Checks the toString of CancellableHandler, whose int kind decides how its single handle is cast
 * and labelled: as a future to cancel, a user cancel function, or a handle to dispose.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.NonDisposableHandle;
import org.junit.Test;

public class CancellableHandlerTest {
    /**
     * A named class rather than a lambda, so its simple name in the label is predictable.
     */
    static final class ReleaseBuffer implements Function1<Throwable, Unit> {
        @Override
        public Unit invoke(Throwable cause) {
            return Unit.INSTANCE;
        }
    }

    @Test
    public void toStringNamesTheHandlerOfEachKind() {
        // The task is scheduled an hour out so the future is still pending when printed, and
        // shutdownNow in finally stops the executor thread whatever the assertion does.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            assertEquals("CancelFutureOnCancel[" + future + "]", new CancellableHandler(0, future).toString());
        } finally {
            executor.shutdownNow();
        }

        CancellableHandler user = new CancellableHandler(1, new ReleaseBuffer());
        // The label uses the function's simple class name but the hex address of the handler that
        // wraps it.
        assertEquals("CancelHandler.UserSupplied[ReleaseBuffer@" + DebugStringsKt.getHexAddress(user) + "]",
                user.toString());

        assertEquals("DisposeOnCancel[NonDisposableHandle]",
                new CancellableHandler(2, NonDisposableHandle.INSTANCE).toString());

        // a handle of the wrong type for its kind
        assertThrows(ClassCastException.class, () -> new CancellableHandler(0, NonDisposableHandle.INSTANCE).toString());
    }
}
