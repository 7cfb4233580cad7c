/*
 * One class plays three roles chosen by its constructor, which sets kind and fills first, second
 * and third with objects whose types depend on that kind. coroutineContext picks the dispatcher or
 * context by kind, and the other members cast fields to the types one kind stores, so calling them
 * on another kind throws ClassCastException. sendFollowEvents turns follows into events, posts
 * them in batches of at most 50 and suspends until the continuation, handed to the batch
 * callbacks, is resumed; publishUpdate launches in this scope and forwards worthy topic events to
 * the kind 2 event sender.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.quarator.android.sport.R
import unnamed.HttpRequestBuilder as RequestBuilder
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import uk.co.quarator.uas.serverModels.UASActivityEvent
import kotlin.Result

/**
 * Coroutine scope whose role is chosen by the constructor: a plain scope (kind 0),
 * a sender of follow events in batches (kind 1) or a provider of bitmaps (kind 2).
 */
class FollowBatchSender : CoroutineScope, FollowedTopicsUpdateListener {
    private val kind: Byte
    /**
     * Kind 0 stores dispatcher, repository and observer; kind 1 dispatcher, follows list and
     * FollowsApi; kind 2 Context, CoroutineContext and event sender.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?

    /**
     * The context a bitmap provider's (kind 2) image callbacks run in (SuspendTask2's image load
     * reads it); null for the other kinds.
     */
    @JvmField
    var service: CoroutineContext? = null

    /**
     * Kind 2 form; the context lands both in second, read by coroutineContext, and in service.
     */
    constructor(context: Context, coroutineContext: CoroutineContext, eventSender: IoDispatcher2) {
        kind = 2
        first = context
        second = coroutineContext
        third = eventSender
        service = coroutineContext
    }

    override val coroutineContext: CoroutineContext
        get() = when (kind) {
            // Kinds 0 and 1 keep a CoroutineDispatcher dispatcher in first; kind 2 keeps the CoroutineContext in
            // second.
            0.toByte() -> first as CoroutineDispatcher
            1.toByte() -> first as CoroutineDispatcher
            else -> second as CoroutineContext
        }

    /**
     * Decodes the resource anew on every read and needs kind 2, since first must be a Context.
     */
    override val placeholderBitmap: Bitmap?
        get() = BitmapFactory.decodeResource((first as Context).resources, R.drawable.news_placeholder)

    suspend fun sendFollowEvents(events: List<UasFollow>): Result<List<UasFollow>> {
        return suspendCoroutine { continuation ->
            if (events.isEmpty()) {
                // An empty list resumes at once with success holding the same list, sending no
                // request.
                continuation.resume(Result.success(events))
            } else {
                // Wraps the continuation; it reaches the batch callbacks only through
                // resultHandler, so a non-empty list is resumed only from there.
                val sender = CallbackAdapter2(continuation, 14, false)
                val eventsToSend = ArrayList<UASActivityEvent>()
                for (follow in events) {
                    // One event per follow, in order, with fixed sport and topic values plus its
                    // resourceId, metaData and action.
                    eventsToSend.add(
                        UASActivityEvent(
                            "sport",
                            "topic",
                            follow.resourceId,
                            follow.metaData,
                            null,
                            follow.action
                        )
                    )
                }
                val api = third as FollowsApi
                val headers = emptyMap<String, String>()
                val resultHandler = FollowBatchResult(sender, events)
                // Counter set to 0 and shared, together with the batches list, by every batch's
                // success callback.
                val completedBatches = IntHolder(10)
                completedBatches.value = 0
                // Splits the events into batches of at most 50.
                val batches = ArrayList<List<UASActivityEvent>>()
                var currentBatch: ArrayList<UASActivityEvent>? = null
                for (index in 0 until eventsToSend.size) {
                    // A new batch opens at indices 0, 50, 100 and so on; 120 events give batches
                    // of 50, 50 and 20.
                    if (index % 50 == 0) {
                        currentBatch = ArrayList()
                        batches.add(currentBatch)
                    }
                    currentBatch?.add(eventsToSend[index])
                }
                for (batch in batches) {
                    // Joins base and path with one slash whether or not the base already ends in a
                    // slash.
                    val baseUrl = api.baseUrl as String
                    val builder = RequestBuilder.forUrl(
                        baseUrl + (if (baseUrl.endsWith("/")) "batch/follows" else "/batch/follows")
                    )
                    builder.method = "POST"
                    builder.headers.putAll(headers)
                    // Body is the batch encoded as a JSON array of UASActivityEvent.
                    builder.body = (api.json as JsonProvider).json.encodeToString(
                        ListSerializer(UASActivityEvent.serializer()),
                        batch
                    )
                    builder.interceptors.addAll(listOf(api.interceptor as RequestInterceptor))
                    val request = builder.build()
                    // Each batch gets its own callbacks, but all share resultHandler and the
                    // counter.
                    val onSuccess = BatchSuccessCallback(completedBatches, batches, resultHandler, 14)
                    val onFailure = BatchFailureCallback(resultHandler, 8)
                    (api.client as RequestExecutor).send(request, onSuccess, onFailure)
                }
            }
        }
    }

    /** Hands a topic's update events to the event sender the kind 2 form keeps in third. */
    private suspend fun publishSchedule(topic: String, events: List<Any?>) {
        (third as IoDispatcher2).publishSchedule(topic, events)
    }

    override fun publishUpdate(topic: String, sender: FollowedTopicsUpdateSender) {
        // Runs in this object's own scope; getEvents is called and published only when isWorthy
        // returns true.
        launch {
            if (sender.isWorthy()) publishSchedule(topic, sender.getEvents())
        }
    }

    constructor(dispatcher: CoroutineDispatcher, repository: ScopedRepository, observer: ScopedObserver) {
        kind = 0
        first = dispatcher
        second = repository
        third = observer
    }

    constructor(dispatcher: CoroutineDispatcher, follows: List<*>, api: FollowsApi) {
        kind = 1
        first = dispatcher
        second = follows
        third = api
    }
}
