// Stand-in for Compose runtime's read-only snapshot: its id, the ids invalid in it and its read observers.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public final Function1<Object, Object> readObserver;
    public final Function1<Object, Object> parentReadObserver;

    public ReadonlySnapshot(long id, SnapshotIdSet invalid, Function1<Object, Object> readObserver,
            Function1<Object, Object> parentReadObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.parentReadObserver = parentReadObserver;
    }
}
