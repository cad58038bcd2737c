// Stand-in for Room's runtime as this code calls it (the database with its invalidation tracker, the query flow,
// the transaction runner and performBlocking), over android.database.sqlite.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One SQLite database. Temporary triggers log every write to the [tables] on the connection; after each write
 * outside a transaction, and after each transaction, the log is read and the observers of the written tables run.
 */
abstract class RoomDatabase(context: Context, name: String?, version: Int, private val tables: Array<String>) {
    /**
     * Write-ahead logging is off here, whereas Room's default automatic journal mode picks it on
     * most devices.
     */
    private val helper = object : SQLiteOpenHelper(context, name, null, version) {
        override fun onCreate(db: SQLiteDatabase) = createAllTables(db)

        // An empty upgrade keeps the old tables as they are, whereas Room runs migrations or
        // throws when none is found.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }

        override fun onOpen(db: SQLiteDatabase) {
            for (table in tables) {
                db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_log_$table (written INTEGER)")
                for (operation in arrayOf("INSERT", "UPDATE", "DELETE")) {
                    db.execSQL(
                        "CREATE TEMP TRIGGER IF NOT EXISTS room_log_${table}_$operation AFTER $operation ON $table " +
                            "BEGIN INSERT INTO room_log_$table VALUES (1); END"
                    )
                }
            }
        }
    }.also {
        // One connection, so the temporary log and triggers are seen by every statement.
        it.setWriteAheadLoggingEnabled(false)
    }

    private val observers = CopyOnWriteArrayList<Pair<Set<String>, () -> Unit>>()

    /** A transaction keeps to one thread, and one transaction runs at a time. */
    internal val transactionDispatcher = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "room-transaction").also { it.isDaemon = true }
    }.asCoroutineDispatcher()
    internal val transactionLock = Mutex()

    protected abstract fun createAllTables(db: SQLiteDatabase)

    internal val connection: SQLiteDatabase
        get() = helper.writableDatabase

    internal fun addObserver(tables: Array<String>, observer: () -> Unit) {
        observers.add(tables.toSet() to observer)
    }

    internal fun removeObserver(observer: () -> Unit) {
        observers.removeAll { it.second === observer }
    }

    /** Reads and clears the write log, then tells the observers of the written tables. */
    internal fun refresh() {
        val db = connection
        if (db.inTransaction()) return
        val written = HashSet<String>()
        for (table in tables) {
            val count = db.rawQuery("SELECT COUNT(*) FROM room_log_$table", null).use { it.moveToFirst(); it.getInt(0) }
            if (count > 0) {
                db.execSQL("DELETE FROM room_log_$table")
                written.add(table)
            }
        }
        if (written.isEmpty()) return
        // Observers run at once on the writing thread, whereas Room notifies them later from its
        // own executor.
        for ((watched, observer) in observers) {
            if (watched.any { it in written }) observer()
        }
    }
}

object DBUtil {
    /** Runs [block] on the calling thread, in a transaction when [inTransaction] is set. */
    @JvmStatic
    fun performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteDatabase) -> Any?): Any? {
        val connection = db.connection
        if (!inTransaction) {
            val result = block(connection)
            if (!isReadOnly) db.refresh()
            return result
        }
        if (isReadOnly) connection.beginTransactionNonExclusive() else connection.beginTransaction()
        val result = try {
            val value = block(connection)
            connection.setTransactionSuccessful()
            value
        } finally {
            connection.endTransaction()
        }
        if (!isReadOnly) db.refresh()
        return result
    }
}

object RoomFlows {
    /** Emits the result of [callable] at once, and again after every write to one of [tables]. */
    @JvmStatic
    fun createFlow(db: RoomDatabase, tables: Array<String>, callable: (SQLiteDatabase) -> Any?): Flow<Any?> = flow {
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = { signals.trySend(Unit); Unit }
        db.addObserver(tables, observer)
        try {
            signals.send(Unit)
            for (signal in signals) {
                emit(DBUtil.performBlocking(db, true, false, callable))
            }
        } finally {
            db.removeObserver(observer)
        }
    }.flowOn(Dispatchers.IO)
}

object DatabaseTransactions {
    /**
     * Runs [block] (a transaction block that begins, commits and ends the transaction itself) on the database's
     * transaction thread, in the suspend convention: the result, or COROUTINE_SUSPENDED and later a resume of
     * [continuation].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInTransaction(db: RoomDatabase, block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = {
            db.transactionLock.withLock {
                withContext(db.transactionDispatcher, block as suspend CoroutineScope.() -> Any?)
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
