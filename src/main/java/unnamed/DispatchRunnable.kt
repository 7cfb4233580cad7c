/*
 * Queues many small callbacks as one Runnable type. Each constructor stores a numeric kind, a
 * target and a payload, and run switches on kind. For that kind it casts target and payload to the
 * expected types and calls one listener, subscriber or handler. A kind with no branch throws
 * IllegalStateException when run.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import de.ixravan.mobile.SpringStreamsBase
import android.util.Log
import java.lang.ref.WeakReference
import java.util.Collections
import uk.co.quarator.smpan.HeartbeatStateMachine
import unnamed.RepeatCounter as Scope

class DispatchRunnable : Runnable {
    val kind: Byte
    val target: Any?
    var payload: Any? = null

    /**
     * A RepeatCounter as payload and a HeartbeatStateMachine as target make kind 14.
     */
    constructor(item: Scope, bigInput: HeartbeatStateMachine) {
        kind = 14
        payload = item
        target = bigInput
    }

    /**
     * Payload comes first here and target second, with the kind last.
     */
    constructor(t1: Any?, t2: Any?, b: Byte) {
        kind = b
        payload = t1
        target = t2
    }

    /**
     * Target comes first here and payload second, which is the reverse of the constructor above.
     */
    constructor(b: Byte, t1: Any?, t2: Any?, z: Boolean) {
        kind = b
        target = t1
        payload = t2
    }

    /**
     * Kind 7: the string is handed to the relay's sink when run.
     */
    constructor(t1: MessageRelay, t2: String, bundle3: Bundle?) {
        kind = 7
        target = t1
        payload = t2
    }

    override fun run() {
        when (kind.toInt()) {
            // Kind 6 passes the ResultBox's value to the receiver.
            6 -> {
                val receiver = payload as ValueReceiver
                receiver.receive((target as ResultBox).value)
            }
            7 -> {
                (target as MessageRelay).sink.deliver(payload as String)
            }
            // Kind 9 looks up subscribers by the event's runtime class. A reference whose
            // subscriber has been collected is skipped.
            9 -> {
                val eventBus = target as EventBus
                val event = payload!!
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
            12 -> {
                // SpringStreams builds kind 12 with itself and its context (payload, target): the
                // advertising id is fetched on the new thread. The player's listener role shares
                // the number.
                val base = payload
                if (base is SpringStreamsBase) {
                    SpringStreamsBase.fetchAdvertisingId(base, target as Context)
                    return
                }
                // A payload that is not SpringStreamsBase must be an AttachEvent, and the holder's
                // listener a PlaybackObserver.
                val callback = payload as AttachEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onAttached(callback)
            }
            13 -> {
                // SpringStreams builds kind 13 with itself and the request URL: it is sent on the
                // executor.
                val base = payload
                if (base is SpringStreamsBase) {
                    SpringStreamsBase.sendRequest(base, target as String)
                    return
                }
                val browser = payload as UpdateEvent
                ((target as ListenerHolder).listener as PlaybackObserver).onUpdated(browser)
            }
            // Starting from ticks 0, runs bring the count to 1, 2, 3 and so on, and beats fire at
            // 1, 6, 12 and 18.
            14 -> {
                val item: Scope = payload as Scope
                val count = item.ticks + 1
                item.ticks = count
                // Beat on the first tick and on every sixth one after that.
                if (count != 0 && (count == 1 || count % 6 == 0)) {
                    (target as HeartbeatStateMachine).beat()
                }
            }
            // Kind 18 hands the target itself to the consumer as the value.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as ValueConsumer).accept(target)
            }
            // Kinds 20, 21 and 22 reach their listener through a weak reference. If it has been
            // collected, the event is dropped without error.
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
            // Kind 26 forwards the response to the holder's callback.
            26 -> {
                val receiver = (target as ResponseCallbackHolder).callback as ResponseCallback
                receiver.onResponse(payload as CallResponse)
            }
            // Kind 27 sends the event to the holder's primary handler.
            27 -> {
                val primary = (target as MultiTypeHolder2).primary as EventHandler
                primary.onEvent(payload as HandlerEvent)
            }
            else -> throw IllegalStateException("DispatchRunnable kind $kind")
        }
    }

    /**
     * Every kind falls to the default, so the string never names the kind.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            else -> return super.toString()
        }
    }
}
