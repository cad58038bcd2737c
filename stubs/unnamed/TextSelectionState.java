// Stand-in for Compose's text field state as its key handlers read it: the handle state and the input session.
package unnamed;

public final class TextSelectionState {
    HandleMode handleMode;
    public final InputSession inputSession;

    public TextSelectionState(HandleMode handleMode, InputSession inputSession) {
        this.handleMode = handleMode;
        this.inputSession = inputSession;
    }

    public HandleMode getHandleMode() {
        return handleMode;
    }
}
