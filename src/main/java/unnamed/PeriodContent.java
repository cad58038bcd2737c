/*
 * Draws the leaderboard period card's content: a bold title and, under it, a short explanation in
 * the theme's onSurfaceVariant color. Both texts are one of two fixed pairs, picked by whether
 * period is DAILY. When shouldExecute declines, the group is skipped and nothing is drawn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The leaderboard period's title and what it counts.
public final class PeriodContent implements Function3 {
    public final RankingPeriod period;
    public final int kind;

    public PeriodContent(RankingPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Every period other than DAILY gets the total texts.
            boolean daily = this.period == RankingPeriod.DAILY;
            TextStyle titleStyle = ((Typography) composer.consume(Typographies.LOCAL)).titleMedium;
            // The title uses titleMedium from the typography local with a bold weight and padding
            // of 18 and 14.
            TextComposable.text(daily ? "\u4eca\u65e5\u699c" : "\u7e3d\u699c", PaddingModifiers.symmetric(Modifiers.empty, 18.0F, 14.0F), 0L, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572912, 0, 131004);
            String explanation = daily ? "\u4eca\u5929\u904e\u95dc\u7684\u968e\u6bb5\u5f97\u5206\uff0c\u6bcf\u5929\u91cd\u65b0\u8a08\u7b97\u3002"
                    : "\u6240\u6709\u5df2\u540c\u6b65\u968e\u6bb5\u7684\u7d2f\u8a08\u5f97\u5206\u3002";
            // The explanation keeps the title's side padding of 18, with 0.0F and 14 as its other
            // two values.
            TextComposable.text(explanation, PaddingModifiers.sidesMasked(Modifiers.empty, 18.0F, 0.0F, 18.0F, 14.0F, 2), ((ColorScheme) composer.consume(ColorLocalsKt.LocalColors)).onSurfaceVariant, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
