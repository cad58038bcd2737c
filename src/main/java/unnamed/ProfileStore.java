/*
 * Persists the profile as two strings in a private preferences file. loadProfile rebuilds a
 * UserProfile only when both keys exist. save writes both in one edit, and clear empties the file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the signed-in user's profile in the "profile" preferences, so it shows before the server answers. */
public final class ProfileStore {
    private final SharedPreferences preferences;

    public ProfileStore(Context context) {
        this.preferences = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
    }

    /** The stored profile, or null when signed out. */
    public UserProfile loadProfile() {
        String handle = preferences.getString("handle", null);
        String displayName = preferences.getString("displayName", null);
        // If only one key is present, the result is null, which reads as signed out.
        return handle != null && displayName != null ? new UserProfile(handle, displayName) : null;
    }

    public void save(UserProfile profile) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putString("handle", profile.handle).putString("displayName", profile.displayName).apply();
    }

    public void clear() {
        // Removes every key in this preferences file, not only the two written by save.
        preferences.edit().clear().apply();
    }
}
