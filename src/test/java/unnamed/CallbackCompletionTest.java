/*
 * Exercises CallbackCompletion, which holds a parked continuation and a cancel callback. onError
 * resumes the continuation with the failure, and reset clears both fields.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class CallbackCompletionTest {
    @Test
    public void onErrorResumesWithTheFailureAndResetClearsBothFields() {
        Object[] resumed = new Object[1];
        CallbackCompletion completion = new CallbackCompletion();
        // A hand-made continuation records whatever result it is resumed with, so the failure can
        // be read back without running a coroutine.
        completion.continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        completion.onCancel = cause -> Unit.INSTANCE;
        IOException failure = new IOException("closed");

        completion.onError(failure);
        // The continuation receives a failed Result that wraps the very same exception instance,
        // not a copy or a wrapper.
        assertSame(failure, ResultChecks.exceptionOf(resumed[0]));

        completion.reset();
        assertNull(completion.continuation);
        assertNull(completion.onCancel);
        // nothing parked: the error goes nowhere
        completion.onError(new IOException("late"));
    }
}
