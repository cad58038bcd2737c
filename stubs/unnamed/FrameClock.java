// Stand-in for Compose runtime's broadcast frame clock: the awaiters of the next frame, guarded by its lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameClock {
    public final Object lock = new Object();
    public final List<FrameAwaiter> awaiters = new ArrayList<>();
}
