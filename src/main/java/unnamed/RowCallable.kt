/*
 * A single function object whose kind selects one SQL step on piece_progress or sync_outbox, run
 * against the database handed in by DBUtil.performBlocking. The result differs per kind: a
 * PieceProgress or null, a new row id from either insert, a deleted-row count, or Unit.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * The progress DAO's blocks on one row: 0 reads the progress of piece [value] (null when it has none), 1 writes the
 * progress [value] over the stored one, 2 adds the sync_outbox row [value], 3 deletes the uploaded sync_outbox row
 * [value], 4 counts a failed upload of sync_outbox row [value].
 */
class RowCallable(@JvmField val kind: Int, @JvmField val value: Any?) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? =
        when (kind) {
            // The piece id is bound as a ? parameter rather than pasted into the SQL. Only the
            // first matching row is read, and use closes the cursor.
            0 -> db.rawQuery("SELECT * FROM piece_progress WHERE piece_id = ?", arrayOf(value as String)).use { cursor ->
                if (cursor.moveToFirst()) IndexedCallable.progressAt(cursor) else null
            }
            1 -> {
                val progress = value as PieceProgress
                val row = ContentValues()
                row.put("piece_id", progress.pieceId)
                row.put("completed_stage", progress.completedStage)
                // Column best_n takes bestScores[n - 1]. An array shorter than five throws
                // ArrayIndexOutOfBoundsException.
                for (stage in 1..5) {
                    row.put("best_$stage", progress.bestScores[stage - 1])
                }
                row.put("updated_at", progress.updatedAt)
                // CONFLICT_REPLACE removes a row that clashes on a unique constraint before
                // inserting, so every column is overwritten.
                db.insertWithOnConflict("piece_progress", null, row, SQLiteDatabase.CONFLICT_REPLACE)
            }
            2 -> db.insertOrThrow("sync_outbox", null, value as ContentValues)
            // The id is bound by its string form.
            3 -> db.delete("sync_outbox", "id = ?", arrayOf(value.toString()))
            else -> db.execSQL("UPDATE sync_outbox SET attempts = attempts + 1 WHERE id = ?", arrayOf(value))
        }
}
