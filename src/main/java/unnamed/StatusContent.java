/*
 * Draws the download button's text from the captured status, and skips the group when the composer
 * says no drawing is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The download button's label, with the version found.
public final class StatusContent implements Function3 {
    public final int kind;
    public final UpdateStatus status;

    public StatusContent(int kind, UpdateStatus status) {
        this.kind = kind;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The status is cast to AvailableStatus, so this block only works while that is the
            // status; the version name comes from its release.
            TextComposable.text("\u4e0b\u8f09 " + ((AvailableStatus) this.status).release.versionName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
