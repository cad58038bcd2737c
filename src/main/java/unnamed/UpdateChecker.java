/*
 * Drives the in-app update in three calls, each returning a status for the screen. check compares
 * the fetched release's version code with the installed one. download keeps the file only if its
 * SHA-256 matches. install checks the digest again before launching the package installer.
 * Failures become FailedStatus values with a message instead of exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks the published release against the installed version, downloads its file into app storage
 * with a SHA-256 check, and hands a verified file to the system installer.
 */
public final class UpdateChecker {
    public final Context context;
    private final ApiClient apiClient;

    public UpdateChecker(Context context, ApiClient apiClient) {
        this.context = context;
        this.apiClient = apiClient;
    }

    /** Every completed check is written to last_check_ms, which the automatic check's throttle reads. */
    public UpdateStatus check() {
        try {
            ReleaseInfo release = apiClient.fetchRelease();
            // The time is stored only after the fetch succeeds, so a failed check leaves the
            // previous time in place.
            context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit().putLong("last_check_ms", System.currentTimeMillis()).apply();
            // Only a strictly higher version code counts as available; an equal one is up to date.
            return release.versionCode > installedVersionCode() ? new AvailableStatus(release) : UpToDateStatus.INSTANCE;
        } catch (ApiException e) {
            return new FailedStatus(e.reason() + "。");
        }
    }

    public UpdateStatus download(ReleaseInfo release) {
        File directory = new File(context.getFilesDir(), "updates");
        directory.mkdirs();
        // The name carries the version code, so downloading the same release again writes to the
        // same file.
        File file = new File(directory, "recite-" + release.versionCode + ".apk");
        try {
            apiClient.downloadRelease(release, file);
        } catch (ApiException e) {
            // A failed download leaves no file behind, and the same holds for a rejected file
            // below.
            file.delete();
            return new FailedStatus(e.reason() + "。");
        }
        if (!verified(file, release.sha256)) {
            file.delete();
            return new FailedStatus("下載的檔案未通過校驗。");
        }
        return new ReadyStatus(release, file);
    }

    /** Starts the installer when the file still matches its SHA-256; otherwise the install fails. */
    public UpdateStatus install(ReadyStatus ready) {
        // The digest is recomputed here because the file sits in storage between download and
        // install.
        if (!verified(ready.file, ready.release.sha256)) {
            return new FailedStatus("安裝檔未通過校驗，請重新下載。");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(ready.file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return ready;
    }

    private long installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any release with a positive version code
            // is offered.
            return 0;
        }
    }

    private static boolean verified(File file, String sha256) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lowercase hex digits, giving 64 characters for the whole
                // digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(sha256);
        } catch (IOException | NoSuchAlgorithmException e) {
            // A file that can't be read fails the check instead of throwing.
            return false;
        }
    }
}
