// Stand-in for kotlin-stdlib's collection helpers that Kotlin source cannot call, handing on to the stdlib.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
