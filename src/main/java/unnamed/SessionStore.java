/*
 * Persists a Session as two strings in a private preferences file. currentSession returns one only
 * when both keys are present, so a half-written file reads as signed out. save writes both keys in
 * one edit applied in the background, and clear removes every key in the file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the signed-in session in the "session" preferences. */
public final class SessionStore {
    private final SharedPreferences preferences;

    public SessionStore(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The stored session, or null when signed out. */
    public Session currentSession() {
        String token = preferences.getString("token", null);
        String username = preferences.getString("username", null);
        return token != null && username != null ? new Session(token, username) : null;
    }

    public void save(Session session) {
        preferences.edit().putString("token", session.token).putString("username", session.username).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
