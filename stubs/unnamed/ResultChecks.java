// Stand-in for kotlin-stdlib's result helpers that Kotlin source cannot call (createFailure, throwOnFailure):
// a failed result is the stdlib's own Result.Failure value, exactly what the stdlib hands to a resumed frame.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    public static Throwable exceptionOf(Object result) {
        return ((Result.Failure) result).exception;
    }
}
