/*
 * Switches on kind. For the restart kinds, invoke calls the matching AppScreensKt composable with
 * the two captured arguments and changedFlags with bit 0 set. Kind 16 instead draws the fill-blank
 * line itself, showing the text whole when the MutableState holds true and passing it through
 * masked otherwise. masked is a static helper that also works alone.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks (12 LeaderboardRow, 13 TodayScreen, 14 AppScreen, 15 ProgressSummaryCard, 17
 * FeedbackCard) and the fill-blank text (16).
 */
public final class ScopeBlock implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeBlock(int changedFlags, int kind, Object first, Object second) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for kind 15. The summary and modifier come before changedFlags here, unlike in the
     * four-argument constructor.
     */
    public ScopeBlock(RankProgress summary, Modifier modifier, int changedFlags) {
        this(changedFlags, 15, summary, modifier);
    }

    /**
     * Used for kind 16, which never reads changedFlags, so the flags are left at 0.
     */
    public ScopeBlock(int kind, String shown, MutableState revealed) {
        this(0, kind, shown, revealed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = this.changedFlags | 1;
        switch (this.kind) {
            case 12:
                AppScreensKt.LeaderboardRow((LeaderboardEntry) this.first, (RankingPeriod) this.second, composer, flags);
                break;
            case 13:
                AppScreensKt.TodayScreen((UpdateState) this.first, (Function1) this.second, composer, flags);
                break;
            case 14:
                AppScreensKt.AppScreen((ReciteViewModel) this.first, (WindowWidth) this.second, composer, flags);
                break;
            case 15:
                AppScreensKt.ProgressSummaryCard((RankProgress) this.first, (Modifier) this.second, composer, flags);
                break;
            case 16: {
                int changed = (Integer) changedArg;
                // Unlike the restart kinds, this uses the changed bits from invoke. When the low
                // two bits equal 2, the text drawn last time stays.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String shown = (String) this.first;
                    // Reading the state here subscribes this lambda, so toggling revealed
                    // recomposes only this text.
                    boolean revealed = (Boolean) ((MutableState) this.second).getValue();
                    TextComposable.text(revealed ? shown : masked(shown), PaddingModifiers.padding(Modifiers.empty, 18.0F), 0L, ComposeUtils.sp(20), null, FontFamily.SERIF, 0L, null,
                            ComposeUtils.sp(34), 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default:
                // Every kind not matched above, including 17, draws FeedbackCard.
                AppScreensKt.FeedbackCard((String) this.first, (Function0) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }

    // Every second letter is covered; punctuation and spaces stay, so the sentence shape shows.
    static String masked(String text) {
        // Each input char maps to exactly one output char, so the length is preserved.
        StringBuilder out = new StringBuilder(text.length());
        int letters = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The && short-circuits, so only letters and digits advance the counter. The 2nd, 4th
            // and later ones are covered. For example, "ab, cd" becomes a?, c? where ? is the
            // cover mark.
            if (Character.isLetterOrDigit(c) && letters++ % 2 == 1) {
                out.append('\u25a1');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
