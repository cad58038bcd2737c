package unnamed

/** A row of sync_outbox: the JSON payload that the sync worker uploads as it is. */
class PendingProgress(@JvmField val id: Long, @JvmField val payload: String)
