/*
 * Immutable holder for the signed-in user: both fields are set once in the constructor and never
 * change.
 */
package unnamed;

/** The signed-in user as the server describes them: the school username and the name shown. */
public final class UserProfile {
    public final String handle;
    public final String displayName;

    public UserProfile(String handle, String displayName) {
        this.handle = handle;
        this.displayName = displayName;
    }
}
