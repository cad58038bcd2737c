/*
 * Runs as a suspend body with no suspension point. invoke clones the block through create and then
 * runs invokeSuspend directly, which makes three blocking database calls in a fixed order through
 * RowCallable kinds 0, 1 and 2. Reading first lets the callback merge into the stored best scores.
 * Writing the progress before the outbox row means the queued payload describes the row just
 * saved.
 */
package unnamed

import android.content.ContentValues
import kotlin.coroutines.Continuation
import net.bdfz.recite.data.ProgressDao
import org.json.JSONObject

/**
 * The body of recordProgress's transaction: applies [callback], a [StageResult], to the piece's stored progress
 * (or a fresh one), stores the result, and adds an outbox row whose payload is the stage result and the new
 * progress under [key].
 */
class RecordProgressBlock(
    @JvmField val repository: SyncScheduler,
    @JvmField val entry: StageInfo,
    @JvmField val callback: Function2<Any?, Any?, Any?>,
    @JvmField val timestamp: String,
    @JvmField val key: String,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, null) as RecordProgressBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        RecordProgressBlock(repository, entry, callback, timestamp, key, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val database = (repository.secondary as ProgressDao).database
        // Returns null when the piece was never stored. The next line then starts from a zero
        // PieceProgress, so a first result is applied to stage 0 and empty scores.
        val stored = DBUtil.performBlocking(database, true, false, RowCallable(0, entry.id)) as PieceProgress?
        val updated = callback.invoke(stored ?: PieceProgress(entry.id), timestamp) as PieceProgress
        // Kind 1 replaces the whole row, so updated must carry all five best scores, not only the
        // stage just played.
        DBUtil.performBlocking(database, false, true, RowCallable(1, updated))
        // The server ranks users by the points of each piece and stage.
        val stageResult = callback as StageResult
        // The reveal flag travels under "session". completedStage and updatedAt come from the
        // merged progress, not from the stage result.
        val payload = JSONObject()
            .put("pieceId", updated.pieceId)
            .put("key", key)
            .put("stage", stageResult.stage)
            .put("points", stageResult.points)
            .put("session", stageResult.revealed)
            .put("completedStage", updated.completedStage)
            .put("updatedAt", updated.updatedAt)
        // id and attempts are not set here. RowCallable kinds 3 and 4 later delete the row or
        // count a failure by id.
        val row = ContentValues()
        row.put("piece_id", updated.pieceId)
        row.put("key", key)
        row.put("payload", payload.toString())
        // Uses the same timestamp that was handed to the callback.
        row.put("created_at", timestamp)
        // insertOrThrow raises on failure instead of returning -1, so the error leaves the block.
        DBUtil.performBlocking(database, false, true, RowCallable(2, row))
        return Unit
    }
}
