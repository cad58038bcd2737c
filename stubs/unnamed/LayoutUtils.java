// Stand-in for Compose ui-text's Layout.getLineForOffset(offset, upstream) extension.
package unnamed;

import android.text.Layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The line of offset; an offset at a line boundary belongs to the line above when upstream. */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        return upstream && offset == layout.getLineStart(line) ? line - 1 : line;
    }
}
