package unnamed

import android.app.Application
import android.content.ComponentCallbacks
import io.reactivex.functions.Cancellable

/** Undoes a component-callbacks registration: unregisters the hub's callbacks from its application. */
class ServiceTask(@JvmField val hub: ServiceHub) : Cancellable {
    override fun cancel() {
        (hub.firstHolder as Application).unregisterComponentCallbacks(hub.thirdHolder as ComponentCallbacks)
    }
}
