/*
 * Update state that carries the release found by the check; BoundAction kind 19 hands this release
 * to downloadUpdate.
 */
package unnamed;

/** A newer release can be downloaded. */
public final class AvailableStatus extends UpdateStatus {
    public final ReleaseInfo release;

    public AvailableStatus(ReleaseInfo release) {
        this.release = release;
    }
}
