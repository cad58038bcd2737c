// Stand-in for Compose's activity host and renderer: sets the content of an activity, runs composition passes
// on the main looper when written state changed, prints the node tree as indented text and finds nodes by
// text, label or content description to tap, type into or dismiss. No measuring, no pixels.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Host {
    private static final List<Host> active = new CopyOnWriteArrayList<>();
    private static final WeakHashMap<Activity, Host> byActivity = new WeakHashMap<>();
    private static boolean composing;

    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Composer composer = new Composer(this);
    private final Function2 content;
    private Node root = new Node("root");
    private volatile boolean scheduled;
    private volatile boolean disposed;

    public Host(Function2 content) {
        this.content = content;
        active.add(this);
        runPass();
    }

    /** The entry an activity calls to set its content; the first pass runs at once. */
    public static Host setContent(Activity activity, Function2 content) {
        Host old = byActivity.get(activity);
        // Unlike Compose's setContent, which reuses the activity's existing ComposeView and its
        // composition, the old host is disposed here, so its remembered state and effects end.
        if (old != null) old.dispose();
        Host host = new Host(content);
        byActivity.put(activity, host);
        return host;
    }

    public static Host of(Activity activity) {
        return byActivity.get(activity);
    }

    /** A state changed: every live host runs a pass on the main looper. A write made by the running pass itself is already seen by it. */
    static void invalidate() {
        if (composing && Looper.myLooper() == Looper.getMainLooper()) return;
        for (Host host : active) {
            host.schedule();
        }
    }

    private synchronized void schedule() {
        if (scheduled || disposed) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            if (!disposed) runPass();
        });
    }

    /** Composes the content from the root into a fresh tree. */
    public void runPass() {
        boolean outer = composing;
        composing = true;
        try {
            // Unlike Compose, which recomposes only the scopes that read the changed state, every
            // pass here recomposes all of the content from the root into a new tree.
            root = composer.compose(content);
        } finally {
            composing = outer;
        }
    }

    public Node root() {
        return root;
    }

    /** The tree as indented text, one node a line. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        for (Node child : root.children) {
            print(child, sb, 0);
        }
        return sb.toString();
    }

    // Plain layout nodes without anything to show are left out; their children move up one level.
    private static void print(Node node, StringBuilder sb, int depth) {
        boolean plain = isPlain(node);
        if (!plain) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(node.describe()).append('\n');
        }
        for (Node child : node.children) {
            print(child, sb, plain ? depth : depth + 1);
        }
    }

    private static boolean isPlain(Node node) {
        return ("box".equals(node.kind) || "layout".equals(node.kind) || "spacer".equals(node.kind))
                && node.onClick == null && node.text == null && node.contentDescription == null;
    }

    /** The first node, in tree order, whose text, label or content description equals [query]; else the first that contains it. */
    public Node find(String query) {
        Node exact = search(root, query, true);
        return exact != null ? exact : search(root, query, false);
    }

    private static Node search(Node node, String query, boolean exact) {
        if (matches(node.text, query, exact) || matches(node.label, query, exact)
                || matches(node.contentDescription, query, exact)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = search(child, query, exact);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean matches(String value, String query, boolean exact) {
        return value != null && (exact ? value.equals(query) : value.contains(query));
    }

    private Node require(String query) {
        Node node = find(query);
        if (node == null) throw new IllegalArgumentException("No node shows \"" + query + "\"\n" + print());
        return node;
    }

    /** Clicks the node showing [query], or its nearest clickable ancestor. */
    public void tap(String query) {
        Node node = require(query);
        while (node != null && node.onClick == null) node = node.parent;
        if (node == null) throw new IllegalArgumentException("Nothing clickable at \"" + query + "\"");
        if (Boolean.FALSE.equals(node.enabled)) throw new IllegalStateException("\"" + query + "\" is disabled");
        node.onClick.invoke();
    }

    /** Replaces the value of the text field labelled (or showing) [query] with [text]. */
    public void type(String query, String text) {
        Node node = require(query);
        while (node != null && node.onValueChange == null) node = node.parent;
        if (node == null) throw new IllegalArgumentException("No text field at \"" + query + "\"");
        node.onValueChange.invoke(text);
    }

    /** Dismisses the dialog or sheet holding [query], or the last one shown when [query] is null. */
    public void dismiss(String query) {
        Node node = query != null ? require(query) : lastDismissable(root);
        while (node != null && node.onDismiss == null) node = node.parent;
        if (node == null) throw new IllegalArgumentException("Nothing to dismiss");
        node.onDismiss.invoke();
    }

    private static Node lastDismissable(Node node) {
        Node found = node.onDismiss != null ? node : null;
        for (Node child : node.children) {
            Node inner = lastDismissable(child);
            if (inner != null) found = inner;
        }
        return found;
    }

    /** Ends the composition: remembered effects are cancelled and no more passes run. */
    public void dispose() {
        disposed = true;
        active.remove(this);
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
    }
}
