/*
 * Update state for a failed check, download or install, keeping the text to show the user.
 */
package unnamed;

/** The check, download or install failed; the message says why. */
public final class FailedStatus extends UpdateStatus {
    public final String message;

    public FailedStatus(String message) {
        this.message = message;
    }
}
