// Stand-in for kotlin-stdlib's closeFinally, which Kotlin source cannot call, handing on to the stdlib.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Checks {
    private Checks() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
