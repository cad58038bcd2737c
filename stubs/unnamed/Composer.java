// Stand-in for Compose runtime's composer: groups, remembered slots kept by group path, node creation and
// setters, composition locals and the remembered effects of one composition. Every pass starts at the root
// and builds a fresh node tree; nothing is skipped.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class Composer {
    /** Always true: every pass creates its nodes afresh. */
    public boolean inserting = true;
    public long compoundKeyHash;

    final Host host;
    private Map<String, List<Object>> previous = new HashMap<>();
    private Map<String, List<Object>> current = new HashMap<>();
    private Group group;
    Node node;

    Composer(Host host) {
        this.host = host;
    }

    CoroutineScope scope() {
        return host.scope;
    }

    /** Runs one pass of [content] into a fresh root node; then applies remembered effects. */
    Node compose(kotlin.jvm.functions.Function2 content) {
        Node root = new Node("root");
        node = root;
        group = new Group(null, "", 0);
        current = new HashMap<>();
        compoundKeyHash = 0;
        content.invoke(this, 1);
        if (!group.slots.isEmpty()) current.put(group.path, group.slots);
        group = null;
        Map<String, List<Object>> old = previous;
        previous = current;
        apply(old, current);
        return root;
    }

    /** Forgets every remembered value (the composition is disposed). */
    void dispose() {
        Map<String, List<Object>> old = previous;
        previous = new HashMap<>();
        apply(old, previous);
    }

    private static void apply(Map<String, List<Object>> before, Map<String, List<Object>> after) {
        IdentityHashMap<Object, Boolean> was = values(before);
        IdentityHashMap<Object, Boolean> now = values(after);
        // Forgotten and remembered values are told in identity-map order, unlike Compose, which
        // forgets in reverse order of remembering and remembers in slot order.
        for (Object v : was.keySet()) {
            if (!now.containsKey(v)) ((RememberObserver) v).onForgotten();
        }
        for (Object v : now.keySet()) {
            if (!was.containsKey(v)) ((RememberObserver) v).onRemembered();
        }
    }

    private static IdentityHashMap<Object, Boolean> values(Map<String, List<Object>> slots) {
        IdentityHashMap<Object, Boolean> set = new IdentityHashMap<>();
        for (List<Object> list : slots.values()) {
            for (Object v : list) {
                if (v instanceof RememberObserver) set.put(v, Boolean.TRUE);
            }
        }
        return set;
    }

    private void startGroup(int key) {
        Group parent = group;
        Integer seen = parent.childKeys.get(key);
        int index = seen == null ? 0 : seen;
        parent.childKeys.put(key, index + 1);
        group = new Group(parent, parent.path + "/" + key + ":" + index, parent.hash * 31 + key);
        compoundKeyHash = group.hash;
    }

    private void endGroup() {
        if (!group.slots.isEmpty()) current.put(group.path, group.slots);
        group = group.parent;
        compoundKeyHash = group.hash;
    }

    /** Every pass recomposes: the body always runs. */
    public boolean shouldExecute(int forceBit, boolean anyChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /**
     * Always returns a new scope, where Compose returns null when nothing read in the group can
     * invalidate it, so callers here always store their restart block.
     */
    public RecomposeScope endRestartGroup() {
        endGroup();
        return new RecomposeScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Closes a replace group, or with isNode a node group and its node. */
    public void end(boolean isNode) {
        if (isNode) node = node.parent;
        endGroup();
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /**
     * The factory is ignored and the node starts as a layout; Updaters.set later names its kind
     * from the measure policy, whereas Compose builds the node by calling the factory.
     */
    public void createNode(NodeFactory factory) {
        node = node.add(new Node("layout"));
    }

    public void useNode() {
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return CompositionLocalMap.INSTANCE;
    }

    /** Nothing provides locals here: every local reads its default. */
    public Object consume(CompositionLocal key) {
        return key.defaultValue;
    }

    /** The value remembered at this slot in the last pass, or ComposerDefaults.empty. */
    public Object rememberedValue() {
        Object value = group.previous();
        group.slots.add(value);
        return value;
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(group.slots.size() - 1, value);
    }

    /** Equality-based. */
    public boolean changed(Object value) {
        Object before = group.previous();
        group.slots.add(value);
        return before == ComposerDefaults.empty || !Intrinsics.areEqual(before, value);
    }

    /** Identity-based. */
    public boolean changedInstance(Object value) {
        Object before = group.previous();
        group.slots.add(value);
        return before != value;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    /** Remembers [value] under the given keys: the first value stays while the keys compare equal. */
    Object remember(Object[] keys, kotlin.jvm.functions.Function0 init) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= changed(key);
        }
        Object value = rememberedValue();
        if (changed || value == ComposerDefaults.empty) {
            value = init.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    /** Adds a node of [kind] under the current node. */
    Node emit(String kind, Modifier modifier) {
        Node created = node.add(new Node(kind));
        if (modifier != null) Updaters.applyModifier(created, modifier);
        return created;
    }

    void push(Node n) {
        node = n;
    }

    void pop() {
        node = node.parent;
    }

    private final class Group {
        final Group parent;
        final String path;
        final long hash;
        final HashMap<Integer, Integer> childKeys = new HashMap<>();
        final List<Object> slots = new ArrayList<>();
        final List<Object> before;

        Group(Group parent, String path, long hash) {
            this.parent = parent;
            this.path = path;
            this.hash = hash;
            this.before = previous.get(path);
        }

        Object previous() {
            int i = slots.size();
            return before != null && i < before.size() ? before.get(i) : ComposerDefaults.empty;
        }
    }
}

/** A remembered value told when it enters and leaves the composition. */
interface RememberObserver {
    void onRemembered();

    void onForgotten();
}

/** Written by the callers; every pass starts at the root, so the block is not run. */
final class RecomposeScope {
    public Object block;
}

final class EmptySlot {
}

final class ComposerDefaults {
    public static final EmptySlot empty = new EmptySlot();
}

interface NodeFactory {
}

final class NodeSetter {
    final String name;

    NodeSetter(String name) {
        this.name = name;
    }
}

final class NodeHook {
}

final class NodeOps {
    public static final NodeFactory constructor = new NodeFactory() {
    };
    public static final NodeSetter setMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocalMap = new NodeSetter("localMap");
    public static final NodeSetter setKeyHash = new NodeSetter("keyHash");
    public static final NodeSetter setModifier = new NodeSetter("modifier");
    public static final NodeHook keyHashHook = new NodeHook();
}

final class Updaters {
    /** The node's kind comes from its measure policy; its handlers from its modifier. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        Node node = composer.node;
        if (setter == NodeOps.setMeasurePolicy) {
            node.kind = value instanceof ColumnPolicy ? "column" : value instanceof RowPolicy ? "row" : "box";
        } else if (setter == NodeOps.setModifier) {
            applyModifier(node, (Modifier) value);
        }
    }

    static void applyModifier(Node node, Modifier modifier) {
        node.modifier = modifier;
        ClickModifier click = Modifiers.find(modifier, ClickModifier.class);
        if (click != null) {
            node.onClick = click.onClick;
            node.enabled = click.enabled;
        }
    }

    public static void applyKeyHash(Composer composer, NodeHook hook) {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.emit("spacer", modifier);
    }
}

final class NodeHelpers {
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same, NodeHook hook) {
    }
}

final class ModifierMaterializer {
    /**
     * Returns the modifier as given, so composed modifiers are never expanded, unlike Compose's
     * materialize, which runs each composed factory in the composition.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}

final class CompositionLocalMap {
    static final CompositionLocalMap INSTANCE = new CompositionLocalMap();
}

final class CompositionLocal {
    final Object defaultValue;

    CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
