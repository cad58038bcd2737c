// Stand-in for WorkManager's worker-stopped exception, carrying the stop reason.
package unnamed;

import java.util.concurrent.CancellationException;

public final class StopException extends CancellationException {
    public final int code;

    public StopException(int code) {
        this.code = code;
    }
}
