// Stand-in for Compose Material 3 and foundation widgets and the composable-lambda factory: each widget adds a
// node (kind, text, label, value, enabled / selected, content description, handlers) and composes its content
// inside it. Flag ints are accepted; a defaults bit for "enabled" reads as the default (true).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

interface ContentScope {
}

interface SegmentedRowScope {
}

interface RenderScope {
}

/** The receiver handed to every content lambda that takes one. */
final class Scopes implements ContentScope, SegmentedRowScope, RenderScope {
    static final Scopes INSTANCE = new Scopes();
}

/** A content lambda invocable as (Composer, int) or as (scope, Composer, int); it composes in its own group. */
final class ComposableLambda implements Function2, Function3 {
    final int key;
    final Object lambda;

    ComposableLambda(int key, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(Scopes.INSTANCE, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        if (lambda instanceof Function3) ((Function3) lambda).invoke(scope, c, changed);
        else ((Function2) lambda).invoke(c, changed);
        c.end(false);
        return Unit.INSTANCE;
    }
}

final class ComposeLambdas {
    public static ImageVector homeIcon;

    /**
     * Compose remembers the lambda in the composer under the key, so one instance lives across
     * recompositions. This builds a new one on every call and ignores the composer.
     */
    public static ComposableLambda composableLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, lambda);
    }
}

final class Widgets {
    /** Composes [content] (with the shared receiver when it takes one) under the current node. */
    static void content(Object content, Composer c) {
        if (content instanceof Function3) ((Function3) content).invoke(Scopes.INSTANCE, c, 0);
        else if (content instanceof Function2) ((Function2) content).invoke(c, 0);
    }

    /** Adds a node of [kind] and composes [content] inside it. */
    static Node container(String kind, Modifier modifier, Object content, Composer c) {
        Node node = c.emit(kind, modifier);
        c.push(node);
        content(content, c);
        c.pop();
        return node;
    }

    /** The text that [content] shows, composed apart from the tree. */
    static String textOf(Object content, Composer c) {
        if (content == null) return null;
        Node saved = c.node;
        Node holder = new Node("label");
        c.push(holder);
        content(content, c);
        c.node = saved;
        return holder.allText();
    }

    static Node button(String kind, Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer c) {
        Node node = c.emit(kind, modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        c.push(node);
        content(content, c);
        c.pop();
        return node;
    }
}

final class TextComposable {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        // Only the string is kept. Style, colour, line limits and overflow are ignored, unlike
        // Compose's Text, which applies them.
        composer.emit("text", modifier).text = text;
    }
}

final class IconComposable {
    public static void icon(ImageVector vector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Node node = composer.emit("icon", modifier);
        node.value = vector != null ? vector.name : null;
        node.contentDescription = contentDescription;
    }
}

final class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}

final class Buttons {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColorSet colors,
            Object elevation, Object border, Object interaction, Object content, Composer composer, int changed,
            int defaults) {
        Widgets.button("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button("outlined button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The form without a defaults mask: enabled reads as its default, as in the other calls. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, Composer composer, int changed) {
        outlinedButton(onClick, modifier, enabled, shape, colors, border, padding, content, composer, changed, 4);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button("text button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}

final class IconButtons {
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interaction, Object content, Composer composer, int changed, int defaults) {
        Widgets.button("icon button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}

final class CardColors {
    final long containerColor;

    CardColors(long containerColor) {
        this.containerColor = containerColor;
    }
}

final class Cards {
    public static void card(Modifier modifier, Shape shape, CardColors colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.container("card", modifier, content, composer);
    }

    public static void outlinedCard(Modifier modifier, Shape shape, CardColors colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.container("outlined card", modifier, content, composer);
    }
}

final class UiParts {
    public static CardColors cardColors(long containerColor, Composer composer, int changed) {
        return new CardColors(containerColor);
    }

    public static CardColors outlinedColors(long containerColor, Composer composer) {
        return new CardColors(containerColor);
    }
}

final class Surfaces {
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        // Material's surface provides contentColor to its content as the local content colour.
        // Here no colour reaches the content.
        Widgets.container("surface", modifier, content, composer);
    }
}

final class UiFactory {
    /** An outlined text field: its label and placeholder are the text their content shows. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object readOnly, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, Object keyboard, boolean singleLine, int maxLines, int minLines, Shape shape,
            Object colors, Composer composer, int changed, int changed1, int defaults) {
        // Material's text field also composes its leading and trailing icons and supporting text,
        // and honours readOnly. Those arguments are ignored here.
        Node node = composer.emit("text field", modifier);
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        node.label = Widgets.textOf(label, composer);
        String hint = Widgets.textOf(placeholder, composer);
        if (node.label == null) node.label = hint;
        else if (hint != null && !hint.isEmpty()) node.contentDescription = hint;
    }
}

final class ProgressIndicators {
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed, int defaults) {
        // Material's indicator reads this lambda while drawing. Here it is read once during
        // composition and stored as a rounded percentage, so 0.426 gives "43%".
        Object fraction = progress.invoke();
        composer.emit("progress", modifier).value = Math.round(((Number) fraction).floatValue() * 100f) + "%";
    }

    public static void linearIndeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        composer.emit("progress", modifier);
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        composer.emit("progress", modifier);
    }
}

/** The lazy list scope: items are registered, then composed in order, each in a group keyed by its index. */
final class ItemCollector {
    final List<Object[]> items = new ArrayList<>();

    /**
     * The key and content type are ignored, although Compose uses the key to keep an item's state
     * when items move.
     */
    public void item(Object key, Object contentType, Object content) {
        items.add(new Object[]{content, null});
    }

    /** [itemContent] takes (scope, index, Composer, int). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            items.add(new Object[]{itemContent, i});
        }
    }

    public void render(RenderScope scope, Composer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            Object[] item = items.get(i);
            composer.startReplaceGroup(i);
            if (item[1] != null) ((Function4) item[0]).invoke(Scopes.INSTANCE, item[1], composer, 0);
            else Widgets.content(item[0], composer);
            composer.end(false);
        }
    }
}

final class LazyLists {
    public static void lazyColumn(Modifier modifier, Object state, ContentPadding contentPadding, Arrangement arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object p7, Function1 content,
            Composer composer, int changed) {
        // Every item is composed at once, while Compose's LazyColumn composes only the items in
        // view. The state and arrangement are ignored.
        Node node = composer.emit("list", modifier);
        composer.push(node);
        ItemCollector collector = new ItemCollector();
        content.invoke(collector);
        collector.render(Scopes.INSTANCE, composer, 0);
        composer.pop();
    }
}

final class NavigationBars {
    public static void bar(Modifier modifier, long containerColor, long contentColor, Object insets, Object content,
            Composer composer, int changed) {
        Widgets.container("navigation bar", modifier, content, composer);
    }

    /** One destination: its label is the text the label content shows. */
    public static void item(boolean selected, Function0 onClick, Object icon, Object label, Composer composer) {
        Node node = Widgets.button("navigation item", onClick, null, true, icon, composer);
        node.selected = selected;
        node.text = Widgets.textOf(label, composer);
    }
}

final class NavigationRails {
    public static void rail(Modifier modifier, long containerColor, long contentColor, Object header, Object content,
            Composer composer, int changed) {
        // The header is not composed, unlike Material's rail, which places it above the items.
        Widgets.container("navigation rail", modifier, content, composer);
    }

    public static void item(boolean selected, Function0 onClick, Object icon, Object label, Composer composer) {
        NavigationBars.item(selected, onClick, icon, label, composer);
    }
}

final class SegmentedButtons {
    public static void segmentedButtonRow(Modifier modifier, float space, Object content, Composer composer, int changed) {
        Widgets.container("segmented row", modifier, content, composer);
    }

    /** The enabled flag carries no defaults mask here; the segment is always enabled. */
    public static void segmentedButton(SegmentedRowScope scope, boolean selected, Function0 onClick, Shape shape,
            Object modifier, boolean enabled, Object colors, Object border, Object padding, Object icon, Object label,
            Composer composer, int changed) {
        // Material's segmented button also shows its icon. Here the icon, modifier, shape and
        // colours are ignored.
        Node node = Widgets.button("segmented button", onClick, null, true, label, composer);
        node.selected = selected;
    }
}

final class Chips {
    /** The enabled flag carries no defaults mask here; the chip is always enabled. */
    public static void filterChip(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Composer composer, int changed) {
        // Leading and trailing icons are not composed, unlike Material's filter chip.
        Node node = Widgets.button("chip", onClick, modifier, true, label, composer);
        node.selected = selected;
    }
}

final class ComposableLambdas {
    public static void flowRow(Modifier modifier, Arrangement horizontal, Arrangement vertical, Object alignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed) {
        Widgets.container("flow row", modifier, content, composer);
    }
}

/** Material's top-bar colour tokens and alert dialog. */
final class Commons {
    public static final Object containerToken = "surface";
    public static final Object scrolledContainerToken = "surface";
    public static final Object navigationIconToken = "onSurface";
    public static final Object titleToken = "onSurface";
    public static final Object actionIconToken = "onSurfaceVariant";
    public static final Object subtitleToken = "onSurfaceVariant";

    public static void alertDialog(Function0 onDismiss, Object confirmButton, Modifier modifier, Object dismissButton,
            Object icon, Object title, Object text, Shape shape, long containerColor, long iconColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed) {
        // Material's alert dialog opens in its own window. Here it is an ordinary node in the
        // tree, with its slots composed in this fixed order.
        Node node = composer.emit("dialog", modifier);
        node.onDismiss = onDismiss;
        composer.push(node);
        Widgets.content(icon, composer);
        Widgets.content(title, composer);
        Widgets.content(text, composer);
        Widgets.content(confirmButton, composer);
        Widgets.content(dismissButton, composer);
        composer.pop();
    }
}

final class Panels {
    /** A dismissable container showing both its contents. */
    public static void panel(Function0 onDismiss, Object content, Object modifier, boolean b3, Object content2,
            Object p5, Object p6, Object p7, Object p8, Composer composer, int changed) {
        Node node = composer.emit("panel", null);
        node.onDismiss = onDismiss;
        composer.push(node);
        Widgets.content(content, composer);
        Widgets.content(content2, composer);
        composer.pop();
    }
}

final class Scaffolds {
    /** The content receives the padding the bars take (none here). */
    public static void scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int fabPosition, long containerColor, long contentColor, Object insets,
            Object content, Composer composer, int changed) {
        Node node = composer.emit("scaffold", modifier);
        composer.push(node);
        // The snackbar host and floating action button are not composed, unlike Material's
        // scaffold.
        Widgets.content(topBar, composer);
        ((Function3) content).invoke(new ContentPadding(0f, 0f, 0f, 0f), composer, 0);
        Widgets.content(bottomBar, composer);
        composer.pop();
    }
}

final class TopBarColors {
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long titleColor;
    public final long actionIconColor;
    public final long subtitleColor;

    TopBarColors(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor,
            long actionIconColor, long subtitleColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.actionIconColor = actionIconColor;
        this.subtitleColor = subtitleColor;
    }
}

final class TopBars {
    public static void topAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float height,
            Object insets, TopBarColors colors, Composer composer, int changed) {
        Node node = composer.emit("top bar", modifier);
        composer.push(node);
        Widgets.content(navigationIcon, composer);
        Widgets.content(title, composer);
        Widgets.content(actions, composer);
        composer.pop();
    }
}

final class BottomSheets {
    public static void sheet(Function0 onDismiss, Modifier modifier, Object state, float maxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets,
            Object properties, Object content, Composer composer, int changed) {
        // Material's modal bottom sheet opens in its own window with a scrim and a drag handle.
        // Here it is an inline node and dragHandle is ignored.
        Widgets.container("bottom sheet", modifier, content, composer).onDismiss = onDismiss;
    }
}

final class Boxes {
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emit("box", modifier);
    }
}

final class LayoutNodes {
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit("divider", modifier);
    }
}
