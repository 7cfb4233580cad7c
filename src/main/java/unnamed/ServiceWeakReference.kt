package unnamed

import android.app.Service
import java.lang.ref.WeakReference

/** Holds a service without keeping it alive; [value] fails once the service is gone. */
class ServiceWeakReference<T : Service>(service: T) {
    private val reference = WeakReference(service)

    val value: T
        get() = reference.get() ?: throw IllegalStateException("The service is gone")
}
