// Stand-in for Compose UI / foundation modifiers, padding values, window insets, shapes, alignments,
// arrangements and the row / column / box measure policies, all carried as plain values: nothing is measured.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other == Modifiers.empty) return this;
        if (this == Modifiers.empty) return other;
        return new CombinedModifier(this, other);
    }
}

final class EmptyModifier implements Modifier {
    @Override
    public String toString() {
        return "Modifier";
    }
}

final class CombinedModifier implements Modifier {
    final Modifier outer;
    final Modifier inner;

    CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public String toString() {
        return outer + "." + inner;
    }
}

/** One named modifier element with its values (size, padding, background, ...). */
final class ValueModifier implements Modifier {
    final String name;
    final Object[] values;

    ValueModifier(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}

final class FillModifier implements Modifier {
    final String name;

    FillModifier(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

final class WeightModifier implements Modifier {
    final float weight;
    final boolean fill;

    WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}

final class ClickModifier implements Modifier {
    final boolean enabled;
    final Function0 onClick;

    ClickModifier(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}

final class Modifiers {
    public static final EmptyModifier empty = new EmptyModifier();

    static Modifier of(Modifier modifier) {
        return modifier != null ? modifier : empty;
    }

    /** The innermost element of [type] in the chain, or null. */
    static <T> T find(Modifier modifier, Class<T> type) {
        if (type.isInstance(modifier)) return type.cast(modifier);
        if (modifier instanceof CombinedModifier) {
            T inner = find(((CombinedModifier) modifier).inner, type);
            return inner != null ? inner : find(((CombinedModifier) modifier).outer, type);
        }
        return null;
    }
}

final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier("fillMaxWidth");
    public static final FillModifier fillMaxHeight = new FillModifier("fillMaxHeight");
    public static final FillModifier fillMaxSize = new FillModifier("fillMaxSize");

    public static Modifier height(Modifier modifier, float height) {
        return Modifiers.of(modifier).then(new ValueModifier("height", height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return Modifiers.of(modifier).then(new ValueModifier("width", width));
    }

    public static Modifier size(Modifier modifier, float size) {
        return Modifiers.of(modifier).then(new ValueModifier("size", size, size));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return Modifiers.of(modifier).then(new ValueModifier("size", width, height));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max) {
        return Modifiers.of(modifier).then(new ValueModifier("widthIn", min, max));
    }

    /** Mask bit 0 leaves min unset, bit 1 max. */
    public static Modifier widthInMasked(Modifier modifier, float min, float max, int mask) {
        return widthIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }
}

final class ContentPadding {
    final float start;
    final float top;
    final float end;
    final float bottom;

    ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}

final class PaddingModifiers {
    public static Modifier padding(Modifier modifier, float all) {
        return sides(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, ContentPadding p) {
        return sides(modifier, p.start, p.top, p.end, p.bottom);
    }

    public static Modifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return sides(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static Modifier symmetricMasked(Modifier modifier, float horizontal, float vertical, int mask) {
        return symmetric(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** Mask bits 0..3 leave start, top, end, bottom at 0. */
    public static Modifier sidesMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sides(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    private static Modifier sides(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifiers.of(modifier).then(new ValueModifier("padding", start, top, end, bottom));
    }
}

final class Backgrounds {
    public static Modifier background(Modifier modifier, Brush brush, Shape shape, int mask) {
        // The mask and alpha are ignored, so a shape left to its default is not replaced by
        // RectangleShape as Compose's background does.
        return Modifiers.of(modifier).then(new ValueModifier("background", brush, shape));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifiers.of(modifier).then(new ValueModifier("background", color, shape));
    }
}

final class UiExtras {
    private static ImageVector account;

    /** Mask bit 0 leaves enabled at its default (true). */
    public static Modifier clickable(Modifier modifier, boolean enabled, Object label, Function0 onClick, int mask) {
        // The click label is dropped, while Compose keeps it for accessibility semantics.
        return Modifiers.of(modifier).then(new ClickModifier((mask & 1) != 0 || enabled, onClick));
    }

    public static ImageVector accountIcon() {
        if (account == null) account = ImageVector.placeholder("Account");
        return account;
    }
}

final class UiUtils {
    /**
     * These are plain strings, not Compose WindowInsets, and no inset size is ever read.
     */
    public static final Object topInsets = "top";
    public static final Object bottomInsets = "bottom";

    /** A colour from its 32-bit ARGB value. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static Modifier insetsPadding(Modifier modifier, Object insets) {
        return Modifiers.of(modifier).then(new ValueModifier("windowInsetsPadding", insets));
    }
}

interface Shape {
}

final class CornerSize {
    final float size;

    CornerSize(float size) {
        this.size = size;
    }
}

final class CornerSizes {
    public static final CornerSize ZERO = new CornerSize(0f);
}

final class RoundedShape implements Shape {
    final CornerSize topStart;
    final CornerSize topEnd;
    final CornerSize bottomEnd;
    final CornerSize bottomStart;

    RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** Mask bits 0..3 keep the base's topStart, topEnd, bottomEnd, bottomStart. */
    public static RoundedShape copy(RoundedShape base, CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd,
            CornerSize bottomStart, int mask) {
        return new RoundedShape((mask & 1) != 0 ? base.topStart : topStart, (mask & 2) != 0 ? base.topEnd : topEnd,
                (mask & 4) != 0 ? base.bottomEnd : bottomEnd, (mask & 8) != 0 ? base.bottomStart : bottomStart);
    }
}

final class Shapes {
    public static final RoundedShape circle = rounded(50f);

    public static RoundedShape rounded(float radius) {
        CornerSize corner = new CornerSize(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }
}

final class ShapeConstants {
    public static final Shape RECTANGLE = new Shape() {
    };
}

final class ShapeResolver {
    public static final Object SEGMENT_SHAPE_KEY = "segment";

    /** Shape tokens resolve to the theme's shapes; the segment shape is fully rounded. */
    public static Shape resolve(Object key, Composer composer) {
        // Every key gives the circle here, while Material resolves each shape token to its own
        // theme shape, such as small or medium rounded corners.
        return Shapes.circle;
    }
}

interface HorizontalAlignment {
}

interface VerticalAlignment {
}

interface BoxAlignment {
}

final class Alignment implements HorizontalAlignment, VerticalAlignment, BoxAlignment {
    final String name;

    Alignment(String name) {
        this.name = name;
    }
}

final class Alignments {
    public static final HorizontalAlignment horizontalStart = new Alignment("start");
    public static final VerticalAlignment TOP = new Alignment("top");
    public static final VerticalAlignment CENTER_VERTICALLY = new Alignment("centerVertically");
    public static final BoxAlignment topStart = new Alignment("topStart");
    public static final BoxAlignment topCenter = new Alignment("topCenter");
    public static final BoxAlignment center = new Alignment("center");
}

interface Arrangement {
}

final class Arrangements {
    public static final Arrangement rowStart = new Arrangement() {
    };
    public static final Arrangement columnTop = new Arrangement() {
    };
    public static final Arrangement spaceBetween = new Arrangement() {
    };
}

final class SpacingAlign {
    final int variant;

    SpacingAlign(int variant) {
        this.variant = variant;
    }
}

final class SpacedArrangement implements Arrangement {
    final float space;
    final SpacingAlign align;

    SpacedArrangement(float space, SpacingAlign align) {
        this.space = space;
        this.align = align;
    }
}

final class ColumnPolicy {
    final Arrangement arrangement;
    final HorizontalAlignment alignment;

    ColumnPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

final class RowPolicy {
    final Arrangement arrangement;
    final VerticalAlignment alignment;

    RowPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

final class BoxPolicy {
    final BoxAlignment alignment;

    BoxPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}

final class ColumnLayouts {
    public static ColumnPolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

final class RowLayouts {
    public static RowPolicy rowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}

final class BoxLayouts {
    public static BoxPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is dropped here, while Compose's box policy passes the box's
        // minimum constraints on to its children when it is true.
        return new BoxPolicy(alignment);
    }
}
