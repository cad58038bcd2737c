/*
 * Holds static composable content for fixed labels and icons. It is created when the class is
 * first used and reused by every composition. Each field wraps either a LabelText with its text or
 * a ContentLambda picked by number, under its own fixed composableLambda key. The null last
 * argument builds it without a composer, unlike DismissContent, which builds its label during
 * composition.
 */
package unnamed;

// The app's fixed content pieces: labels, field labels and icons, built once.
final class AppLabels {
    /**
     * This field and the next four pair LabelText, kind 0, with a fixed text; each has its own
     * key, and a new field needs a key of its own too.
     */
    static final ComposableLambda fillBlankLabel = ComposeLambdas.composableLambda(-1085061745, new LabelText("\u5b8c\u6210\u586b\u7a7a", 0), null);
    static final ComposableLambda dictationSubmit = ComposeLambdas.composableLambda(1262493711, new LabelText("\u63d0\u4ea4\u9ed8\u5beb", 0), null);
    static final ComposableLambda installLabel = ComposeLambdas.composableLambda(-1520357806, new LabelText("\u5b89\u88dd\u66f4\u65b0", 0), null);
    static final ComposableLambda dailyStartLabel = ComposeLambdas.composableLambda(587165405, new LabelText("\u958b\u59cb\u80cc\u8aa6", 0), null);
    static final ComposableLambda feedbackAction = ComposeLambdas.composableLambda(-1957406012, new LabelText("\u64b0\u5beb\u53cd\u994b", 0), null);
    /**
     * From here on, ContentLambda's number selects which placeholder, label or icon it draws.
     * Every field uses a different number, so no two fields draw the same content.
     */
    static final ComposableLambda searchPlaceholder = ComposeLambdas.composableLambda(1551263513, new ContentLambda(1), null);
    static final ComposableLambda passwordLabel = ComposeLambdas.composableLambda(-1466101155, new ContentLambda(2), null);
    static final ComposableLambda searchIcon = ComposeLambdas.composableLambda(-2025391398, new ContentLambda(3), null);
    static final ComposableLambda feedbackCardIcon = ComposeLambdas.composableLambda(-1218216406, new ContentLambda(4), null);
    static final ComposableLambda feedbackDialogIcon = ComposeLambdas.composableLambda(1633094787, new ContentLambda(5), null);
    static final ComposableLambda feedbackTitle = ComposeLambdas.composableLambda(-2037331582, new ContentLambda(6), null);
    static final ComposableLambda subjectLabel = ComposeLambdas.composableLambda(-1001548271, new ContentLambda(7), null);
    static final ComposableLambda bodyLabel = ComposeLambdas.composableLambda(-1266407546, new ContentLambda(8), null);
    static final ComposableLambda updateHeaderIcon = ComposeLambdas.composableLambda(1193512585, new ContentLambda(9), null);
    static final ComposableLambda backIcon = ComposeLambdas.composableLambda(-1893419114, new ContentLambda(10), null);
    static final ComposableLambda previousIcon = ComposeLambdas.composableLambda(-1136128093, new ContentLambda(11), null);
    static final ComposableLambda nextIcon = ComposeLambdas.composableLambda(-1430741396, new ContentLambda(12), null);
    static final ComposableLambda answerLabel = ComposeLambdas.composableLambda(-1599117413, new ContentLambda(13), null);
    static final ComposableLambda answerPlaceholder = ComposeLambdas.composableLambda(1847823080, new ContentLambda(14), null);
    static final ComposableLambda dictationLabel = ComposeLambdas.composableLambda(-2127016006, new ContentLambda(15), null);
    static final ComposableLambda refreshLeaderboardIcon = ComposeLambdas.composableLambda(-662962047, new ContentLambda(16), null);
    static final ComposableLambda logoutIcon = ComposeLambdas.composableLambda(-244093424, new ContentLambda(18), null);
    static final ComposableLambda usernameLabel = ComposeLambdas.composableLambda(-1219370012, new ContentLambda(20), null);
}
