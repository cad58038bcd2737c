// Stand-in for Compose runtime's global snapshot lock and next snapshot id.
package unnamed;

public final class SnapshotIds {
    public static final Object lock = new Object();
    public static long nextId = 1;

    private SnapshotIds() {
    }
}
