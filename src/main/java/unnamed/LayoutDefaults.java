package unnamed;

public abstract class LayoutDefaults {
    public static final PaddingSpec compactPadding;
    public static final PaddingSpec defaultPadding;
    public static final float iconSize = 58.0f;
    public static final float buttonHeight = 40.0f;

    static {
        float start = Tokens.buttonPaddingStart;
        float end = Tokens.buttonPaddingEnd;
        // Default padding takes its horizontal insets from tokens, while compact padding uses 12
        // on each side.
        defaultPadding = new PaddingSpec(start, 8.0f, end, 8.0f);
        Builders.paddingValues(16.0f, 8.0f, end, 8.0f);
        compactPadding = new PaddingSpec(12.0f, 8.0f, 12.0f, 8.0f);
        Builders.paddingValues(12.0f, 8.0f, 16.0f, 8.0f);
    }

    /**
     * Builds the button colour set once per theme and caches it on themeColors. Later calls return
     * the cached set.
     */
    public static ButtonColorSet getLayoutMetrics(ThemeColors themeColors) {
        ButtonColorSet cached = themeColors.buttonColors;
        if (cached != null) {
            return cached;
        }
        long base = ColorSchemes.fromToken(themeColors, Tokens.containerColor);
        long surface = ColorSchemes.fromToken(themeColors, Tokens.contentColor);
        long border = ColorSchemes.fromToken(themeColors, Tokens.disabledContainerColor);
        // The disabled container and content colours take their token opacities.
        long inputBorder = ColorBox.withAlpha(Tokens.disabledContainerOpacity, border);
        long input = ColorSchemes.fromToken(themeColors, Tokens.disabledContentColor);
        long result = ColorBox.withAlpha(Tokens.disabledContentOpacity, input);
        ButtonColorSet created = new ButtonColorSet(base, surface, inputBorder, result);
        themeColors.buttonColors = created;
        return created;
    }
}
