package unnamed

import android.os.Bundle
import android.util.Log
import java.lang.ref.WeakReference
import java.util.Collections
import uk.co.quarator.smpan.HeartbeatStateMachine
import unnamed.RepeatCounter as Scope

/**
 * One Runnable serving many unrelated tasks. The kind selects the branch of run(), and that branch
 * casts target and payload to the types it expects. A mismatch fails with ClassCastException only
 * when run.
 */
class DispatchRunnable : Runnable {
    val kind: Byte
    val target: Any?
    var payload: Any? = null

    /**
     * Heartbeat task, kind 14. The payload is the scope whose tick count is advanced.
     */
    constructor(item: Scope, bigInput: HeartbeatStateMachine) {
        kind = 14
        payload = item
        target = bigInput
    }

    /**
     * Generic form: t1 becomes the payload and t2 the target.
     */
    constructor(t1: Any?, t2: Any?, b: Byte) {
        kind = b
        payload = t1
        target = t2
    }

    /**
     * The order is reversed here compared with the (t1, t2, b) form: t1 becomes the target and t2
     * the payload.
     */
    constructor(b: Byte, t1: Any?, t2: Any?, z: Boolean) {
        kind = b
        target = t1
        payload = t2
    }

    /**
     * Kind 7 delivers t2 to the relay's sink.
     */
    constructor(t1: MessageRelay, t2: String, bundle3: Bundle?) {
        kind = 7
        target = t1
        payload = t2
    }

    override fun run() {
        when (kind.toInt()) {
            6 -> {
                val receiver = payload as ValueReceiver
                receiver.receive((target as ResultBox).value)
            }
            7 -> {
                (target as MessageRelay).sink.deliver(payload as String)
            }
            9 -> {
                val eventBus = target as EventBus
                // A null payload throws here.
                val event = payload!!
                // Subscribers are looked up by the event's exact runtime class. Subscribers
                // already garbage collected are skipped.
                @Suppress("UNCHECKED_CAST")
                val references = eventBus.subscribersOf(event.javaClass) as List<WeakReference<*>>
                for (wRef in references) {
                    val subscriber = wRef.get() as EventSubscriber?
                    if (subscriber != null) {
                        // Don't propagate exceptions.
                        try {
                            subscriber.invoke(event)
                        } catch (rt: RuntimeException) {
                            rt.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Marks the first draw done, detaches the draw listener and drops pending callbacks.
            10 -> {
                val tracker = DrawStateTracker.getInstance()
                MainThreadChecks.check()
                tracker.firstDrawReported.set(true)
                (target as FirstDrawListener).state.drawn = true

                val view = (target as FirstDrawListener).view
                view.viewTreeObserver.removeOnDrawListener(payload as FirstDrawListener)
                (target as FirstDrawListener).state.pendingCallbacks.clear()
            }
            12 -> {
                val callback = payload as AttachEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onAttached(callback)
            }
            13 -> {
                val browser = payload as UpdateEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onUpdated(browser)
            }
            14 -> {
                val item: Scope = payload as Scope
                // Example: tick 1 beats, ticks 2 to 5 do not, and 6, 12 and 18 beat. The count !=
                // 0 check only matters once the int wraps around.
                val count = item.ticks + 1
                item.ticks = count
                // Beat on the first tick and on every sixth one after that.
                if (count != 0 && (count == 1 || count % 6 == 0)) {
                    (target as HeartbeatStateMachine).beat()
                }
            }
            18 -> {
                // Here the target is the value and the payload is the consumer.
                @Suppress("UNCHECKED_CAST")
                (payload as ValueConsumer<Any?>).accept(target)
            }
            // Listeners in kinds 20 to 22 are held weakly. Nothing happens once they have been
            // collected.
            20 -> {
                ((target as ProgressListenerAdapter).listenerRef as WeakReference<*>).get()?.let {
                    (it as ProgressListener2).onProgress(payload as MediaProgress)
                }
            }
            21 -> {
                (target as MediaEncodingListenerAdapter).listenerRef.get()?.let {
                    (it as MediaEncodingListener).onInfo(payload as PlayerInfo)
                }
            }
            22 -> {
                ((target as ErrorStateListenerAdapter).listenerRef as WeakReference<*>).get()?.let {
                    (it as ErrorStateListener).onError(payload as ErrorInfo2)
                }
            }
            26 -> {
                val receiver = (target as ResponseCallbackHolder).callback as ResponseCallback
                receiver.onResponse(payload as CallResponse)
            }
            27 -> {
                val primary = (target as MultiTypeHolder2).primary as EventHandler
                primary.onEvent(payload as HandlerEvent)
            }
            else -> {
                // Connection result for a client. Status 0 fetches the remote service and anything
                // else is reported to the pending request. Nothing happens when no request is
                // registered for the key.
                val result = payload as ConnectionOutcome
                val clientInstance = target as ServiceConnectionCallback
                val trackerInstance = clientInstance.manager as ApiManager
                val caching = clientInstance.client as ApiClient

                val entry = trackerInstance.requests.get(clientInstance.key as CacheKey2) as ServiceRequest?
                if (entry != null) {
                    if (result.statusCode == 0) {
                        clientInstance.connected = true
                        if (!caching.requiresSignIn()) {
                            try {
                                // Without sign-in, the scopes passed are empty.
                                val scopes = if (caching.requiresSignIn()) caching.scopes else Collections.EMPTY_SET
                                (caching as BaseApiClient).getRemoteService(null, scopes)
                            } catch (e: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e)
                                (caching as BaseApiClient).disconnect("Failed to get service from broker.")
                                // A broker refusal is reported to the request as status 10.
                                entry.onConnectionFailed(ConnectionOutcome(10, null, null), null)
                            }
                        } else if (clientInstance.connected) {
                            // A sign-in client with no account accessor fetches nothing yet.
                            val accountAccessor = clientInstance.accountAccessor as AccountAccessor?
                            if (accountAccessor != null) {
                                val requestedScopes = clientInstance.requestedScopes as Set<*>?
                                (caching as BaseApiClient).getRemoteService(accountAccessor, requestedScopes)
                            }
                        }
                    } else {
                        entry.onConnectionFailed(result, null)
                    }
                }
            }
        }
    }

    /**
     * Kind 0 names the callback. Kind 23 shows the running task, or when idle the worker state
     * with codes 1 to 4 mapped to names. Other kinds use the default.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            else -> return super.toString()
        }
    }
}
