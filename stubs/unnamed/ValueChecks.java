// Stand-in for Compose graphics' Color equality (Color.equals-impl0) on packed colour values.
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean equalValues(long first, long second) {
        return first == second;
    }
}
