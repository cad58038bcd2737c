// Stand-in for Compose ui-text's TextLayout: an android.text.Layout with its line ends and caret positions.
package unnamed;

import android.text.Layout;

public class TextLayoutHolder {
    public final Layout textLayout;

    public TextLayoutHolder(Layout textLayout) {
        this.textLayout = textLayout;
    }

    public int lineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return horizontal(offset, upstream, true);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return horizontal(offset, upstream, false);
    }

    private float horizontal(int offset, boolean upstream, boolean primary) {
        Layout layout = textLayout;
        int line = LayoutUtils.lineForOffset(layout, offset, upstream);
        if (line < layout.getLineForOffset(offset)) {
            // upstream of a wrapped line's start: the end of the line above
            return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
                    ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
