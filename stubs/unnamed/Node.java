// Stand-in for Compose UI's layout node: one node of the plain tree the UI stand-in builds each pass.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    public String kind;
    public String text;
    public String label;
    public String value;
    public String contentDescription;
    public Boolean enabled;
    public Boolean selected;
    public Function0 onClick;
    public Function1 onValueChange;
    public Function0 onDismiss;
    public Modifier modifier;
    public Node parent;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** The text of this node and its descendants, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder();
        collectText(sb);
        return sb.toString().trim();
    }

    private void collectText(StringBuilder sb) {
        if (text != null && !text.isEmpty()) {
            sb.append(text).append(' ');
        }
        for (Node child : children) {
            child.collectText(sb);
        }
    }

    /** One line: kind, text, label, value, state, content description. */
    public String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (label != null) sb.append(" label=\"").append(label).append('"');
        if (value != null) sb.append(" value=\"").append(value).append('"');
        if (Boolean.FALSE.equals(enabled)) sb.append(" disabled");
        if (Boolean.TRUE.equals(selected)) sb.append(" selected");
        if (contentDescription != null) sb.append(" desc=\"").append(contentDescription).append('"');
        // Buttons, chips and items are clickable by kind; other nodes say so.
        if (onClick != null && !kind.contains("button") && !kind.equals("chip") && !kind.endsWith("item")) {
            sb.append(" clickable");
        }
        return sb.toString();
    }
}
