/*
 * Three constructors each fix kind and fill the shared untyped fields differently, and every
 * method assumes the matching kind when it casts them. openListSource and loadList rely on the
 * no-argument form: the asset name, a latch and two slots for byte strings. recordProgress and
 * enqueueProgressSync rely on the database form: the application, the database, a progress DAO and
 * two table flows. newBuilder and the kind-2 branch of toString rely on the draft form. loadList
 * releases the latch in its finally block, so waiters are freed even when reading fails.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.bdfz.recite.LangLangApplication
import net.bdfz.recite.data.ReciteDatabase
import net.bdfz.recite.sync.ProgressSyncWorker
import okio.ByteString
import okio.Timeout

/**
 * Shared holder whose meaning depends on [kind]:
 * 0 loads the public suffix list from assets, 1 records reading progress and
 * schedules its sync, 2 describes an HTTP request.
 */
class SyncScheduler {
    /**
     * Selects the constructor's layout and is read only by toString.
     */
    val kind: Int
    /**
     * Holds the AtomicBoolean for kind 0, the application for kind 1 and the URL for kind 2.
     */
    val subject: Any?
    val storage: Any?
    val descriptor: Any?
    var primary: Any? = null
    /**
     * Holds the second byte string for kind 0, the progress DAO for kind 1 and the tags for kind
     * 2.
     */
    var secondary: Any? = null
    /**
     * Set only by the kind-1 constructor.
     */
    var progressFlow: Any? = null

    /** Kind 1: the library store. */
    @JvmField
    var store: RepositoryStore? = null

    constructor(application: LangLangApplication, database: ReciteDatabase, store: RepositoryStore) {
        kind = 1
        this.subject = application
        this.storage = database
        this.primary = store
        this.store = store
        val dao = database.progressDao()
        secondary = dao
        // progressFlow watches piece_progress and descriptor watches sync_outbox, so for kind 1
        // descriptor holds a flow instead of an asset name.
        progressFlow = RoomFlows.createFlow(dao.database, arrayOf("piece_progress"), IndexedCallable(3))
        descriptor = RoomFlows.createFlow(dao.database, arrayOf("sync_outbox"), IndexedCallable(4))
    }

    @Throws(IOException::class)
    fun openListSource(): StreamSource {
        val current = PlatformHolder.current
        // A missing link anywhere in this chain leaves assets null and ends in one of the two
        // errors below.
        val holder: ContextHolder? = if (current != null) current as ContextHolder else null
        val context: Context? = if (holder != null) holder.getContext() else null
        val assets: AssetManager? = if (context != null) context.assets else null
        if (assets == null) {
            // Build.FINGERPRINT is consulted only to choose between the two error messages.
            if (Build.FINGERPRINT == null) {
                error("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            error("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        }
        // descriptor is an asset name only for kind 0; the stream is wrapped with a fresh Timeout
        // that has no deadline set.
        val stream: InputStream = assets.open(descriptor as String)
        return StreamSource(stream, Timeout())
    }

    /**
     * Writes the entry with a UTC timestamp inside a database transaction, then schedules a sync.
     * This holds both when the transaction completes at once and when it completes on resume.
     */
    fun recordProgress(entry: StageInfo, key: String, callback: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        val frame: RecordProgressFrame
        if (continuation is RecordProgressFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = RecordProgressFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The pattern ends in a literal Z, so the zone must be forced to UTC or local time
            // would be printed under that suffix.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val timestamp = format.format(Date())
            val database = storage as ReciteDatabase
            val block = RecordProgressBlock(this, entry, callback, timestamp, key, null)
            // The label is set before the transaction starts, so a resume skips the write and goes
            // straight to enqueueProgressSync.
            frame.label = 1
            val outcome = DatabaseTransactions.runInTransaction(database, TransactionBlock(database, block, null, 3), frame)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        enqueueProgressSync()
        return Unit
    }

    /**
     * Reverses the draft constructor, putting each field back into the draft slot it came from.
     */
    fun newBuilder(): RequestDraft {
        val draft = RequestDraft()
        draft.url = subject as HttpAddress?
        draft.method = descriptor as String?
        draft.body = primary as RequestContent?
        draft.tags = secondary as TagMap?
        draft.headers = (storage as HeaderList).newBuilder()
        return draft
    }

    @Throws(IOException::class)
    fun loadList() {
        try {
            val source = BufferedInput(openListSource())
            val first: ByteString
            val second: ByteString
            try {
                // Both blocks use the same layout: an int length, then that many bytes.
                first = source.readBytes(source.readInt().toLong())
                second = source.readBytes(source.readInt().toLong())
            } catch (e: Throwable) {
                // On a read failure, the source is closed with the failure passed along, and then
                // the error is rethrown.
                Checks.closeFinally(source, e)
                throw e
            }
            source.close()
            // Both strings are assigned under this object's lock, so a reader that also locks it
            // sees both updated together.
            synchronized(this) {
                primary = first
                secondary = second
            }
        } finally {
            (storage as CountDownLatch).countDown()
        }
    }

    /**
     * Builds a ProgressSyncWorker request that runs only with a connected network, and appends it
     * to a uniquely named chain under APPEND_OR_REPLACE.
     */
    fun enqueueProgressSync() {
        val contentUriTriggers = LinkedHashSet<Any?>()
        val request = NetworkRequestSpec(null)
        // contentUriTriggers is never filled, so both branches give an empty trigger set.
        val triggers: Set<*> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) contentUriTriggers.toSet() else emptySet<Any?>()
        val constraints = WorkConstraints(request, NetworkKind.CONNECTED, false, false, false, false, -1L, -1L, triggers)
        val builder = WorkRequestBuilder(ProgressSyncWorker::class.java)
        builder.spec.constraints = constraints
        val workRequest = builder.build()
        // subject is the application only for kind 1.
        val scheduler = WorkScheduler.getInstance(subject as LangLangApplication)
        val requests = listOf(workRequest)
        WorkChain(scheduler, "recite-progress-sync", WorkPolicy.APPEND_OR_REPLACE, requests).enqueue()
    }

    override fun toString(): String {
        // Only kind 2 gets a custom string; every other kind uses the default.
        when (kind) {
            2 -> {
                val tags = secondary as TagMap?
                val builder = StringBuilder(32)
                builder.append("Request{method=")
                builder.append(descriptor as String?)
                builder.append(", url=")
                builder.append(subject as HttpAddress?)
                val headers = storage as HeaderList
                if (headers.size() != 0) {
                    builder.append(", headers=[")
                    val iterator = headers.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val header = iterator.next()
                        val nextIndex = index + 1
                        // index can drop below zero only if the counter overflows.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow()
                        }
                        val name = header.first
                        var value = header.second
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        // Headers that HeaderRules flags as sensitive print their name with a
                        // fixed mask in place of the value.
                        if (HeaderRules.isSensitive(name)) {
                            value = "\u2588\u2588"
                        }
                        builder.append(value)
                        index = nextIndex
                    }
                    builder.append(']')
                }
                // Tags are printed only when they differ from TagMap.EMPTY.
                if (tags != TagMap.EMPTY) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The latch starts at one and is released by the single countDown in loadList.
     */
    constructor() {
        kind = 0
        subject = AtomicBoolean(false)
        storage = CountDownLatch(1)
        descriptor = "PublicSuffixDatabase.list"
    }

    /**
     * A missing URL fails at once; the other draft fields are stored as given.
     */
    constructor(draft: RequestDraft) {
        kind = 2
        val url = draft.url
        if (url == null) {
            error("url == null")
        }
        subject = url
        descriptor = draft.method
        // storage holds the built header list, which toString and newBuilder cast back.
        storage = draft.headers.build()
        primary = draft.body
        secondary = draft.tags
    }
}
