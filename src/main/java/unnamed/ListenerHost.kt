package unnamed

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A host of the app's listeners (its users read it in several roles):
 * ObserverHolder registers its callback with [addListener] and HandlerFragment removes it with
 * [unregister] when its view goes (the host [signInState] makes for the My Sport tab, whose [store]
 * is the auth session); SwitchLambda kind 18 hands a ListenerEvent to [listener];
 * MultiHolder kind 21 releases its key from [pending] once its entry is handled.
 */
class ListenerHost(@JvmField val store: Any? = null) {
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

    companion object {
        /**
         * The host of the My Sport tab's ObserverHolder (the services make it for HandlerFragment):
         * its callbacks hear the [session]'s sign-in state while [owner] is started, so a sign-in
         * made under the sign-in screen reaches them when the tab shows again.
         */
        fun signInState(session: AuthSession, owner: LifecycleOwner): ListenerHost =
            ListenerHost(session).also { host -> session.state.observe(owner) { state -> host.listeners.forEach { it.invoke(state) } } }
    }

    /** A set of pending keys; [release] drops a key once its entry is handled. */
    class PendingKeys : java.util.LinkedHashSet<String>() {
        @Synchronized
        fun release(key: String) {
            remove(key)
        }
    }
}
