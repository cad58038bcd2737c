/*
 * Holds one piece's saved progress and derives two views of it. percent feeds ProgressFraction's
 * bar, and RowCallable kind 1 writes every field to piece_progress.
 */
package unnamed;

/** Stored progress of one piece: the highest stage passed (0..5) and the best score per stage. */
public final class PieceProgress {
    public final String pieceId;
    public final int completedStage;
    /** Index 0 holds stage 1. */
    public final int[] bestScores;
    public final String updatedAt;

    public PieceProgress(String pieceId) {
        // A piece with no stored row starts at stage 0, with five zero scores and an empty
        // timestamp.
        this(pieceId, 0, new int[5], "");
    }

    public PieceProgress(String pieceId, int completedStage, int[] bestScores, String updatedAt) {
        this.pieceId = pieceId;
        this.completedStage = completedStage;
        this.bestScores = bestScores;
        this.updatedAt = updatedAt;
    }

    /** Each of the five stages is a fifth of the piece. */
    public int percent() {
        // Each passed stage adds 20. For example, 3 stages gives 3 * 20 = 60.
        return completedStage * 20;
    }

    public boolean isComplete() {
        // Uses >=, so any stage count of 5 or more reads as complete.
        return completedStage >= 5;
    }
}
