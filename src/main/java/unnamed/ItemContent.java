/*
 * Draws one item of the library or leaderboard list; ListContent builds one per item with a kind
 * and up to three arguments. invoke first asks the composer whether to run and skips the whole
 * group when it declines, then switches on kind and hands the arguments to composables in
 * AppScreensKt or to the small text helper. The library cases read query, filter, pieces,
 * progressMap and selectedPieceId from UpdateState, and the piece case keeps its click handler in
 * remembered composer state across recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One item of a lazy list; kind picks it. Library: 0 search field, 1 category chips, 2 piece, 3
 * nothing found. Leaderboard: 4 own summary, 5 period, 6 message, 7 loading, 8 row, 9 pinned own
 * row, 10 nobody yet.
 */
public final class ItemContent implements Function3 {
    public final int kind;
    /**
     * The three arguments change type with kind; each case casts them to what it expects, so a
     * wrong pairing fails with ClassCastException at composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemContent(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0: {
                UpdateState appData = (UpdateState) this.first;
                UiFactory.textField(appData.query, (Function1) this.second, SizeModifiers.fillMaxWidth, false, null, null, AppLabels.searchPlaceholder,
                        AppLabels.searchIcon, null, null, null, true, 0, 0, Shapes.rounded(18.0F), null, composer, 384, 12582912, 8314488);
                break;
            }
            case 1: {
                // "all" first, then each category in library order.
                UpdateState appData = (UpdateState) this.first;
                // A LinkedHashSet drops repeated categories but keeps the order of first
                // appearance; pieces in categories wen, x, wen give the chips all, wen, x.
                Set<String> categories = new LinkedHashSet<>();
                for (StageInfo piece : appData.pieces) {
                    categories.add(piece.category);
                }
                List options = new ArrayList();
                options.add(new Pair("all", "\u5168\u90e8"));
                for (String category : categories) {
                    // Every category other than wen gets the same second label, so there are only
                    // two distinct labels however many categories exist.
                    options.add(new Pair(category, category.equals("wen") ? "\u53e4\u6587" : "\u8bd7\u8bcd"));
                }
                ComposableLambdas.flowRow(null, new SpacedArrangement(8.0F, new SpacingAlign(1)), new SpacedArrangement(4.0F, new SpacingAlign(1)), null, 0, 0,
                        ComposeLambdas.composableLambda(-1127410519, new ScreenContent(options, appData.filter, (Function1) this.second, 3), composer), composer, 1573296);
                break;
            }
            case 2: {
                StageInfo piece = (StageInfo) this.first;
                UpdateState appData = (UpdateState) this.second;
                // A piece with no stored row is shown with a fresh PieceProgress built from its id
                // alone.
                PieceProgress stored = appData.progressMap.get(piece.id);
                Object onClick = composer.rememberedValue();
                // The single | makes both change checks run each time; the handler is rebuilt when
                // the select callback or the piece changed, or when nothing is remembered yet, and
                // the remembered ActionTask is reused otherwise.
                if (composer.changed(this.third) | composer.changedInstance(piece) || onClick == ComposerDefaults.empty) {
                    onClick = new ActionTask((Function1) this.third, piece);
                    composer.updateRememberedValue(onClick);
                }
                // The row counts as selected when its id equals selectedPieceId; a null selection
                // matches no piece.
                AppScreensKt.PieceListItem(piece, stored == null ? new PieceProgress(piece.id) : stored, piece.id.equals(appData.selectedPieceId), (Function0) onClick, composer, 0);
                break;
            }
            case 3:
                text("\u6c92\u6709\u7b26\u5408\u7684\u7bc7\u76ee", composer);
                break;
            case 4:
                AppScreensKt.ProfileCard((UpdateState) this.first, composer, 0);
                break;
            case 5:
                AppScreensKt.PeriodHeader((RankingPeriod) this.first, composer, 0);
                break;
            case 6:
                AppScreensKt.NoticeBanner((String) this.first, composer, 0);
                break;
            case 7:
                ProgressIndicators.linearIndeterminate(SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
                break;
            case 8:
                AppScreensKt.LeaderboardRow((LeaderboardEntry) this.first, (RankingPeriod) this.second, composer, 0);
                break;
            case 9:
                // The pinned own row gets a heading line above the same row layout the list uses.
                text("\u6211\u7684\u6392\u540d", composer);
                AppScreensKt.LeaderboardRow((LeaderboardEntry) this.first, (RankingPeriod) this.second, composer, 0);
                break;
            default:
                // Kind 10 and any unlisted kind fall here; the daily period gets one empty text
                // and every other period the other.
                text(this.first == RankingPeriod.DAILY ? "\u4eca\u5929\u9084\u6c92\u6709\u4eba\u4e0a\u699c" : "\u9084\u6c92\u6709\u4eba\u4e0a\u699c", composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared look for the plain messages: padding of 8 all round and the theme's onSurfaceVariant
     * color.
     */
    private static void text(String text, Composer composer) {
        long color = ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant;
        TextComposable.text(text, PaddingModifiers.padding(Modifiers.empty, 8.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
    }
}
