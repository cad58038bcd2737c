/*
 * Switches on kind to redraw one of four composables: 9 redraws UpdateCard, 10 redraws
 * LeaderboardList, 11 redraws StatCard, and any other kind redraws ReadingStage. The three
 * captured arguments are cast back per kind. The constructor takes the arguments first and the
 * kind last, unlike RestartCall and ScopeBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart blocks of three-argument composables: each calls its composable again with the same arguments.
public final class ScopeUpdate implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;
    public final int kind;

    public ScopeUpdate(Object first, Object second, Object third, int changedFlags, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 of the stored flags is set before every call, and the changed argument of invoke
        // is not read.
        int flags = this.changedFlags | 1;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 9:
                AppScreensKt.UpdateCard((UpdateState) this.first, (ReciteViewModel) this.second, (Function1) this.third, composer, flags);
                break;
            case 10:
                AppScreensKt.LeaderboardList((UpdateState) this.first, (ReciteViewModel) this.second, (Modifier) this.third, composer, flags);
                break;
            case 11:
                AppScreensKt.StatCard((String) this.first, (String) this.second, (String) this.third, composer, flags);
                break;
            // Kinds other than 9, 10 and 11 all land here, so their arguments must be a StageInfo,
            // a PieceProgress and a Function1, or the casts throw.
            default:
                AppScreensKt.ReadingStage((StageInfo) this.first, (PieceProgress) this.second, (Function1) this.third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
