// Stand-in for Compose's text field selection manager: deselecting leaves the selection handles.
package unnamed;

public final class SelectionHandler {
    private final TextSelectionState state;

    public SelectionHandler(TextSelectionState state) {
        this.state = state;
    }

    /** The position to put the cursor at is not kept here. */
    public void clear(Object position) {
        // Compose's deselect also collapses the selection to the given position.
        state.handleMode = HandleMode.None;
    }
}
