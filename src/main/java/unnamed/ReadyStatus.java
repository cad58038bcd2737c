/*
 * The UpdateStatus case that pairs the ReleaseInfo with the local file downloaded for it, ready to
 * install.
 */
package unnamed;

import java.io.File;

/** The release file is downloaded and its SHA-256 verified: it can be installed. */
public final class ReadyStatus extends UpdateStatus {
    public final ReleaseInfo release;
    public final File file;

    public ReadyStatus(ReleaseInfo release, File file) {
        this.release = release;
        this.file = file;
    }
}
