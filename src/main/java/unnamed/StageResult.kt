/*
 * Computes a piece's progress after one scored stage without changing the old progress. It copies
 * the best-score array, raises this stage's entry, and uses fixed pass marks to decide whether the
 * completed stage moves up.
 */
package unnamed

/**
 * The change a scored stage makes to a piece's progress, applied as (current progress, timestamp) -> new progress:
 * the stage keeps its best score, the completed stage rises to this one only on a pass, and the time is set.
 */
class StageResult(@JvmField val stage: Int, @JvmField val points: Int, @JvmField val revealed: Boolean) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(current: Any?, timestamp: Any?): Any? {
        val progress = current as PieceProgress
        val scores = progress.bestScores.copyOf()
        // Stage is 1-based, so stage 3 writes index 2, and a lower score never replaces a higher
        // one.
        scores[stage - 1] = maxOf(scores[stage - 1], points)
        // Stages 1 and 2 always pass; stage 5 needs 80 and the others 60.
        val passed = stage <= 2 || points >= (if (stage == 5) 80 else 60)
        // Example: with completed 2, stage 4 and 70 points, completed becomes 4; with 50 points it
        // stays 2. Passing stage 1 again leaves a completed 3 at 3.
        val completed = if (passed) maxOf(progress.completedStage, stage) else progress.completedStage
        return PieceProgress(progress.pieceId, completed, scores, timestamp as String)
    }
}
