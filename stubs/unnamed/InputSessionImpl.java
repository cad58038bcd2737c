// Stand-in for Compose's text input session on the platform: showing it shows the software keyboard.
package unnamed;

public final class InputSessionImpl implements InputSession {
    public boolean keyboardShown;

    @Override
    public void show() {
        // Only a flag is set here, and no software keyboard is shown, unlike the platform session.
        keyboardShown = true;
    }
}
