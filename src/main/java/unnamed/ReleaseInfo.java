/*
 * Describes one published release for the update flow. sha256 and size describe the file at url,
 * and ReadyStatus pairs an instance with the local file once its SHA-256 has been verified.
 */
package unnamed;

import java.util.List;

/** A published release: its version, where its file is, the file's SHA-256 and size, and its notes. */
public final class ReleaseInfo {
    public final String versionName;
    public final int versionCode;
    public final String url;
    public final String sha256;
    public final long size;
    public final List<String> notes;

    public ReleaseInfo(String versionName, int versionCode, String url, String sha256, long size, List<String> notes) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.notes = notes;
    }
}
