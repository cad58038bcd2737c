/*
 * A single shared UpdateStatus value with no data; the private constructor makes INSTANCE its only
 * object.
 */
package unnamed;

/** Never checked. */
public final class IdleStatus extends UpdateStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }
}
