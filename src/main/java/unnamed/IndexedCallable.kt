/*
 * Runs one of three fixed read queries on the progress database and turns the cursor into plain
 * objects; kind, fixed at construction, picks the query. Each cursor is closed by use, even when
 * reading a row throws. progressAt reads the current row by column name, so it does not depend on
 * the column order that SELECT * returns.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The progress DAO's queries: 3 every piece_progress row by piece id, 4 the number of sync_outbox rows,
 * 5 the sync_outbox rows oldest first.
 */
class IndexedCallable(@JvmField val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? =
        when (kind) {
            3 -> db.rawQuery("SELECT * FROM piece_progress ORDER BY piece_id", null).use { cursor ->
                val rows = LinkedHashMap<String, PieceProgress>()
                while (cursor.moveToNext()) {
                    val progress = progressAt(cursor)
                    // The LinkedHashMap keeps the query's piece_id order; a repeated id would
                    // replace the value but keep the first position.
                    rows[progress.pieceId] = progress
                }
                rows
            }
            4 -> db.rawQuery("SELECT COUNT(*) FROM sync_outbox", null).use { cursor ->
                cursor.moveToFirst()
                cursor.getInt(0)
            }
            else -> db.rawQuery("SELECT id, payload FROM sync_outbox ORDER BY id", null).use { cursor ->
                val rows = ArrayList<PendingProgress>()
                // Any kind other than 3 and 4 reaches this query, not only 5.
                while (cursor.moveToNext()) {
                    rows.add(PendingProgress(cursor.getLong(0), cursor.getString(1)))
                }
                rows
            }
        }

    companion object {
        /** The piece_progress row under [cursor]. */
        @JvmStatic
        fun progressAt(cursor: Cursor): PieceProgress {
            // Index 0 holds best_1 and index 4 holds best_5; a missing column makes
            // getColumnIndexOrThrow throw.
            val scores = IntArray(5) { cursor.getInt(cursor.getColumnIndexOrThrow("best_${it + 1}")) }
            return PieceProgress(
                cursor.getString(cursor.getColumnIndexOrThrow("piece_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("completed_stage")),
                scores,
                cursor.getString(cursor.getColumnIndexOrThrow("updated_at"))
            )
        }
    }
}
