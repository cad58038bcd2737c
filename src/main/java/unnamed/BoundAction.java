/*
 * Gives one Function0 class to many click handlers that each need two captured values. kind picks
 * the case, and first and second are cast to the types that case expects. A kind paired with the
 * wrong values fails with ClassCastException at click time, so each new kind needs its own case
 * with matching casts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Click callbacks that capture two values; kind picks the action.
public final class BoundAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 17 to 24 falls to the default case, so for such kinds first must be a
        // Function1 and second a MutableState.
        switch (this.kind) {
            case 17:
                // Dictation submit: stage 4 with the typed text.
                ((Function3) this.first).invoke(4, ((MutableState) this.second).getValue(), false);
                break;
            case 18:
                // The daily card opens its piece.
                ((Function1) this.first).invoke(((StageInfo) this.second).id);
                break;
            case 19:
                ((ReciteViewModel) this.first).downloadUpdate(((AvailableStatus) this.second).release);
                break;
            case 20:
                ((Function1) this.first).invoke(this.second);
                break;
            case 21:
                // The leaderboard refresh sends the session only when signed in.
                ((ReciteViewModel) this.first).refreshLeaderboard(((UpdateState) this.second).profile != null);
                break;
            case 22:
                ((ReciteViewModel) this.first).selectPeriod((RankingPeriod) this.second);
                break;
            case 23:
                // The dialog can't be dismissed while feedback is being sent.
                if (!((UpdateState) this.first).sending) {
                    ((MutableState) this.second).setValue(false);
                }
                break;
            case 24:
                // Opening the dialog drops the result of the last send.
                ((ReciteViewModel) this.first).clearFeedbackStatus();
                ((MutableState) this.second).setValue(true);
                break;
            default:
                // Fill-blank complete: passes on whether the original was shown.
                ((Function1) this.first).invoke(((MutableState) this.second).getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
