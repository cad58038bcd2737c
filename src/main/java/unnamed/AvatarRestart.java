/*
 * Lets Compose run AvatarFrame again on its own: it keeps the frame's level, size and padding and
 * calls AvatarFrame with them when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart block of AvatarFrame.
public final class AvatarRestart implements Function2 {
    public final RankLevel level;
    public final float size;
    public final float padding;
    public final int changedFlags;

    public AvatarRestart(RankLevel level, float size, float padding, int changedFlags) {
        this.level = level;
        this.size = size;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The | 1 sets the low bit of the stored changed flags for the rerun; the other bits pass
        // on as they were.
        AppScreensKt.AvatarFrame(this.level, this.size, this.padding, (Composer) composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
}
