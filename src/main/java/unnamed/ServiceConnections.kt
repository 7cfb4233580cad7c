package unnamed

import uk.co.quarator.android.sport.MainActivity

/**
 * The services [secondary] binds from onCreate to onDestroy: [primary] maps each service to the
 * connection it is bound with. The media service is the one.
 */
class ServiceConnections(activity: MainActivity) {
    @JvmField
    val primary: Map<ServiceBindingKey, ServiceConnectionApp> = mapOf(ServiceBindingKey.MEDIA_SERVICE to ServiceConnectionApp())

    @JvmField
    val secondary: MainActivity = activity
}
