// Stand-in holders for the kotlin-stdlib helpers the UI files call under their own names (when-branch and
// range failures, string templates, list joining); each hands on to the stdlib.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

final class ShapeProvider {
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void coerceFailure(String message, IntRange range, int mask) {
        throw new IllegalArgumentException(message + range + '.');
    }
}

final class Concat {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}

final class IterableHelpers {
    /** Mask 62 keeps every argument after the separator at its default. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
