package unnamed

import android.app.Service
import java.lang.ref.WeakReference

/** Holds a service without keeping it alive; the holder is only used while the service runs. */
class ServiceWeakReference<T : Service>(service: T) {
    private val reference = WeakReference(service)

    val value: T
        get() = checkNotNull(reference.get()) { "The service is gone" }
}
