/*
 * Shared button layout defaults: two content paddings built once in the static block, minimum size
 * values, and a per-theme cache of button colors.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults() {
    };
    public static final ContentPadding compactPadding;
    public static final ContentPadding defaultPadding;
    public static final float minWidth = 58.0f;
    public static final float minHeight = 40.0f;

    static {
        float start = Tokens.buttonPaddingStart;
        float end = Tokens.buttonPaddingEnd;
        // Horizontal padding comes from the button tokens and vertical padding is 8 on both sides.
        // The compact variant uses 12 horizontally.
        defaultPadding = new ContentPadding(start, 8.0f, end, 8.0f);
        Builders.paddingValues(16.0f, 8.0f, end, 8.0f);
        compactPadding = new ContentPadding(12.0f, 8.0f, 12.0f, 8.0f);
        Builders.paddingValues(12.0f, 8.0f, 16.0f, 8.0f);
    }

    public static ButtonColorSet buttonColors(ColorScheme themeColors) {
        // The color set is computed once per ColorScheme and stored on it, so later calls with the
        // same scheme return the same instance.
        ButtonColorSet cached = themeColors.buttonColors;
        if (cached != null) {
            return cached;
        }
        long containerColor = ColorLocalsKt.fromToken(themeColors, Tokens.containerColor);
        long contentColor = ColorLocalsKt.fromToken(themeColors, Tokens.contentColor);
        long disabledContainer = ColorLocalsKt.fromToken(themeColors, Tokens.disabledContainerColor);
        // Each disabled color is the token color with the token opacity applied as its alpha.
        long disabledContainerColor = Color.withAlpha(Tokens.disabledContainerOpacity, disabledContainer);
        long disabledContent = ColorLocalsKt.fromToken(themeColors, Tokens.disabledContentColor);
        long disabledContentColor = Color.withAlpha(Tokens.disabledContentOpacity, disabledContent);
        ButtonColorSet created = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
        themeColors.buttonColors = created;
        return created;
    }
}
