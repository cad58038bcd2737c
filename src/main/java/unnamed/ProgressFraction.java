/*
 * Supplies a progress bar value on demand. Each invoke reads the piece's percent and scales it to
 * 0..1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// A piece's progress as a 0..1 fraction for its bar.
public final class ProgressFraction implements Function0 {
    public final PieceProgress progress;
    public final int kind;

    public ProgressFraction(PieceProgress progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Float division is used. For example, 60 / 100.0F gives 0.6.
        return this.progress.percent() / 100.0F;
    }
}
