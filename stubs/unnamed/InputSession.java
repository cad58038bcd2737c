// Stand-in for Compose's text input session.
package unnamed;

public interface InputSession {
    void show();
}
