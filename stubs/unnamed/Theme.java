// Stand-in for Compose Material's theme values and Compose UI's colour and text types, carried as plain data:
// colour scheme and typography with their composition locals, text styles, units, font weights and families,
// packed colours and brushes.
package unnamed;

import java.util.List;


final class ColorScheme {
    public long primary = UiUtils.color(0xFF6750A4L);
    public long onPrimary = UiUtils.color(0xFFFFFFFFL);
    public long primaryContainer = UiUtils.color(0xFFEADDFFL);
    public long secondary = UiUtils.color(0xFF625B71L);
    public long onSecondary = UiUtils.color(0xFFFFFFFFL);
    public long secondaryContainer = UiUtils.color(0xFFE8DEF8L);
    public long tertiary = UiUtils.color(0xFF7D5260L);
    public long background = UiUtils.color(0xFFFFFBFEL);
    public long surface = UiUtils.color(0xFFFFFBFEL);
    public long onSurface = UiUtils.color(0xFF1C1B1FL);
    public long surfaceVariant = UiUtils.color(0xFFE7E0ECL);
    public long onSurfaceVariant = UiUtils.color(0xFF49454FL);
    public long outlineVariant = UiUtils.color(0xFFCAC4D0L);
    public long error = UiUtils.color(0xFFB3261EL);
    /** Filled lazily by the callers. */
    public TopBarColors topBarColors;
    public ButtonColorSet buttonColors;
}

final class ColorLocalsKt {
    public static final CompositionLocal LocalColors = new CompositionLocal(new ColorScheme());

    /** Tokens name a colour of the scheme. */
    public static long fromToken(ColorScheme scheme, Object token) {
        // Only five tokens resolve here and any other token throws, whereas Material's lookup
        // covers every colour of the scheme.
        switch ((String) token) {
            case "primary": return scheme.primary;
            case "onPrimary": return scheme.onPrimary;
            case "surface": return scheme.surface;
            case "onSurface": return scheme.onSurface;
            case "onSurfaceVariant": return scheme.onSurfaceVariant;
            default: throw new IllegalArgumentException("Unknown colour token " + token);
        }
    }
}

/** Material's filled-button tokens. */
final class Tokens {
    public static final Object containerColor = "primary";
    public static final Object contentColor = "onPrimary";
    public static final Object disabledContainerColor = "onSurface";
    public static final float disabledContainerOpacity = 0.12f;
    public static final Object disabledContentColor = "onSurface";
    public static final float disabledContentOpacity = 0.38f;
    public static final float buttonPaddingStart = 24f;
    public static final float buttonPaddingEnd = 24f;
}

final class Typographies {
    public static final CompositionLocal LOCAL = new CompositionLocal(new Typography());
}

final class Typography {
    public TextStyle headline = new TextStyle(ComposeUtils.sp(24), FontWeight.NORMAL);
    public TextStyle titleLarge = new TextStyle(ComposeUtils.sp(22), FontWeight.NORMAL);
    public TextStyle titleMedium = new TextStyle(ComposeUtils.sp(16), FontWeight.MEDIUM);
    public TextStyle body = new TextStyle(ComposeUtils.sp(16), FontWeight.NORMAL);
    public TextStyle bodySmall = new TextStyle(ComposeUtils.sp(12), FontWeight.NORMAL);
    public TextStyle small = new TextStyle(ComposeUtils.sp(14), FontWeight.NORMAL);
    public TextStyle caption = new TextStyle(ComposeUtils.sp(12), FontWeight.NORMAL);
    public TextStyle labelLarge = new TextStyle(ComposeUtils.sp(14), FontWeight.MEDIUM);
    public TextStyle labelSmall = new TextStyle(ComposeUtils.sp(11), FontWeight.MEDIUM);
}

final class TextStyle {
    final long color;
    final long fontSize;
    final FontWeight fontWeight;
    final FontFamily fontFamily;
    final long letterSpacing;
    final long lineHeight;
    final TextAlignment textAlign;

    TextStyle(long fontSize, FontWeight fontWeight) {
        this(Color.unspecified, fontSize, fontWeight, null, 0L, 0L, null);
    }

    TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            long lineHeight, TextAlignment textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** Values left out (0 or null) keep the base's. */
    public static TextStyle copy(TextStyle base, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, long lineHeight, TextAlignment textAlign, int defaults) {
        // The defaults mask is ignored, and 0 or null marks a value left out. So a transparent
        // colour (0) keeps the base colour here, while Compose's TextStyle.copy marks left-out
        // values as unspecified and would set transparent.
        return new TextStyle(color != 0L ? color : base.color, fontSize != 0L ? fontSize : base.fontSize,
                fontWeight != null ? fontWeight : base.fontWeight, fontFamily != null ? fontFamily : base.fontFamily,
                letterSpacing != 0L ? letterSpacing : base.letterSpacing, lineHeight != 0L ? lineHeight : base.lineHeight,
                textAlign != null ? textAlign : base.textAlign);
    }
}

final class TextAlignment {
    final int value;

    TextAlignment(int value) {
        this.value = value;
    }
}

final class ComposeUtils {
    /** A packed text unit in sp. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight EMPHASIS = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    final int weight;

    FontWeight(int weight) {
        this.weight = weight;
    }
}

final class FontFamily {
    public static final FontFamily SERIF = new FontFamily("serif");
    public static final FontFamily TITLE_FAMILY = new FontFamily("serif");
    public static final FontFamily DISPLAY = new FontFamily("sans-serif");
    final String name;

    FontFamily(String name) {
        this.name = name;
    }
}

/** Colours are packed longs: the ARGB value in the high 32 bits; 16 is "unspecified". */
final class Color {
    public static final long black = UiUtils.color(0xFF000000L);
    public static final long white = UiUtils.color(0xFFFFFFFFL);
    public static final long transparent = 0L;
    public static final long unspecified = 16L;
    final long value;

    Color(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return UiUtils.color((argb & 0xFFFFFFL) | (a << 24));
    }
}

abstract class Brush {
}

final class ColorBrush extends Brush {
    final long color;

    ColorBrush(long color) {
        this.color = color;
    }
}

final class LinearGradient extends Brush {
    final List colors;
    final long start;
    final long end;

    LinearGradient(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}

final class SweepGradient extends Brush {
    final long center;
    final List colors;

    SweepGradient(long center, List colors) {
        this.center = center;
        this.colors = colors;
    }
}
