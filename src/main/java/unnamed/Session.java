/*
 * A value pair written and read by SessionStore. Both fields are fixed at construction, and
 * neither is checked for null here.
 */
package unnamed;

/** A signed-in session: the bearer token the server issued and the username it belongs to. */
public final class Session {
    public final String token;
    public final String username;

    public Session(String token, String username) {
        this.token = token;
        this.username = username;
    }
}
