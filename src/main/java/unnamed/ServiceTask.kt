package unnamed

import android.app.Application
import android.content.ComponentCallbacks
import io.reactivex.functions.Cancellable

/**
 * Undoes the Welredor start-up's callbacks registration (TaggedDispatcher2.subscribe): unregisters
 * the callbacks' listener from their application.
 */
class ServiceTask(@JvmField val hub: ApplicationCallbacks) : Cancellable {
    override fun cancel() {
        (hub.application as Application).unregisterComponentCallbacks(hub.listener as ComponentCallbacks)
    }
}
