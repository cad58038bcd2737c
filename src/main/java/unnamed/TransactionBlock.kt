/*
 * Runs a suspending block inside one database transaction as a resumable state machine. The first
 * pass begins the transaction and calls the block; if the block suspends, label 1 marks that the
 * next resume carries its result. Either way the result is checked, the transaction is marked
 * successful and ended, and the database is refreshed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Room's transaction block (kind 3, the only one built): begins a transaction on [database], runs [block], and
 * commits when the block returns; a failure rolls the transaction back.
 */
class TransactionBlock(
    @JvmField val database: RoomDatabase,
    @JvmField val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, scope) as TransactionBlock).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        TransactionBlock(database, block, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        val connection = database.connection
        val outcome: Any?
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            connection.beginTransaction()
            label = 1
            outcome = try {
                block.invoke(this)
            } catch (e: Throwable) {
                // The transaction is ended before the rethrow, so a block that throws never leaves
                // it open.
                connection.endTransaction()
                throw e
            }
            if (outcome === COROUTINE_SUSPENDED) return outcome
        } else {
            // Resumed with the block's result.
            outcome = result
        }
        try {
            ResultChecks.throwOnFailure(outcome)
            connection.setTransactionSuccessful()
        } finally {
            connection.endTransaction()
        }
        database.refresh()
        return outcome
    }
}
