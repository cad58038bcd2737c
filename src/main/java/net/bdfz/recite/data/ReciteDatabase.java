/*
 * Defines the SQLite schema on top of RoomDatabase. The constructor gives the file name, schema
 * version 1 and the two table names, and createAllTables creates those tables. One ProgressDao is
 * made per database and handed out by progressDao().
 */
package net.bdfz.recite.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import unnamed.RoomDatabase;

/**
 * Progress per piece, and the outbox of progress rows the sync worker has not uploaded yet.
 */
public final class ReciteDatabase extends RoomDatabase {
    /**
     * Made once, together with the database. Every progressDao() call returns this same DAO, bound
     * to this database.
     */
    private final ProgressDao progressDao = new ProgressDao(this);

    public ReciteDatabase(Context context) {
        // These table names match the two CREATE TABLE statements in createAllTables and must stay
        // in step with them.
        super(context, "recite.db", 1, new String[] {"piece_progress", "sync_outbox"});
    }

    /**
     * piece_id is the primary key, so a piece has at most one progress row. Outbox ids grow by
     * AUTOINCREMENT, and attempts starts at 0.
     */
    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // best_N is the best score of stage N.
        db.execSQL("CREATE TABLE piece_progress (piece_id TEXT PRIMARY KEY NOT NULL, completed_stage INTEGER NOT NULL, "
                + "best_1 INTEGER NOT NULL, best_2 INTEGER NOT NULL, best_3 INTEGER NOT NULL, best_4 INTEGER NOT NULL, "
                + "best_5 INTEGER NOT NULL, updated_at TEXT NOT NULL)");
        // attempts counts the failed uploads of a row.
        db.execSQL("CREATE TABLE sync_outbox (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, piece_id TEXT NOT NULL, "
                + "key TEXT NOT NULL, payload TEXT NOT NULL, created_at TEXT NOT NULL, attempts INTEGER NOT NULL DEFAULT 0)");
    }

    public ProgressDao progressDao() {
        return progressDao;
    }
}
