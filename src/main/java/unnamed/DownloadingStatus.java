/*
 * Update state holding the release being fetched, so the UI can show which version is on its way.
 */
package unnamed;

/** The release file is being downloaded and verified. */
public final class DownloadingStatus extends UpdateStatus {
    public final ReleaseInfo release;

    public DownloadingStatus(ReleaseInfo release) {
        this.release = release;
    }
}
