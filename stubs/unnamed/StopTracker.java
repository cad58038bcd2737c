// Stand-in for WorkManager's worker stop reason: -256 until the worker is stopped.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StopTracker {
    public final AtomicInteger reason = new AtomicInteger(-256);
}
