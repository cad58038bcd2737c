/*
 * A single shared instance marks a running check; it has no fields, so it can be compared by
 * identity.
 */
package unnamed;

/** A check is running. */
public final class CheckingStatus extends UpdateStatus {
    public static final CheckingStatus INSTANCE = new CheckingStatus();

    private CheckingStatus() {
    }
}
