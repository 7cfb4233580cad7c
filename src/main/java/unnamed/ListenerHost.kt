package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A host of the app's listeners (its users read it in several roles):
 * ObserverHolder registers its callback with [addListener] and HandlerFragment removes it with
 * [unregister] when its view goes; SwitchLambda kind 18 hands a ListenerEvent to [listener];
 * MultiHolder kind 21 releases its key from [pending] once its entry is handled.
 * Nothing in the tree shows who fills the host, so it only keeps what is registered.
 */
class ListenerHost {
    /** The registered callbacks, in registration order. */
    @JvmField val listeners: MutableList<SwitchFunction> = CopyOnWriteArrayList()

    /** The one event listener, if set. */
    @JvmField var listener: ((Any?) -> Unit)? = null

    /** The keys still waiting for their entries to be handled. */
    @JvmField val pending: PendingKeys = PendingKeys()

    fun addListener(callback: SwitchFunction) {
        listeners.add(callback)
    }

    fun unregister(callback: SwitchFunction) {
        listeners.remove(callback)
    }

    /** A set of pending keys; [release] drops a key once its entry is handled. */
    class PendingKeys : java.util.LinkedHashSet<String>() {
        @Synchronized
        fun release(key: String) {
            remove(key)
        }
    }
}
