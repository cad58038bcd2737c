/*
 * Runs the outbox upload as a coroutine worker. doWork builds ReciteSyncWork around this worker,
 * runs it inside a coroutine scope and casts what it returns to WorkResult.
 */
package net.bdfz.recite.sync

import android.content.Context
import kotlinx.coroutines.coroutineScope
import unnamed.CoroutineWorker
import unnamed.ReciteSyncWork
import unnamed.WorkResult
import unnamed.WorkerParameters

/** Uploads the progress outbox; its work is ReciteSyncWork variant 3. */
class ProgressSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * coroutineScope waits for every child coroutine the work starts before doWork returns.
     */
    override suspend fun doWork(): WorkResult = coroutineScope { ReciteSyncWork(this@ProgressSyncWorker).invoke(this) } as WorkResult
}
