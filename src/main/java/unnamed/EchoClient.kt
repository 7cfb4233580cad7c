package unnamed

/**
 * The app's analytics (Echo) client: [b] turns tracking on or off, [a]
 * holds the agent whose device id store (U) gives the Echo device id. The statics [e] and [f] are
 * the compiled track calls on an [EventTracker]: the last argument is the default-argument
 * mask (4: labels left out, so none are sent; the other bits name arguments the calls never pass).
 */
interface EchoClient {
    val a: Agent

    fun b(enabled: Boolean)

    interface Agent {
        val U: DeviceIds
    }

    interface DeviceIds {
        fun g(): String?
    }

    companion object {
        @JvmStatic
        fun e(tracker: EventTracker, action: String, name: String, labels: Map<String, *>?, mask: Int) {
            tracker.track(action, name, if (mask and 4 != 0) null else labels, null)
        }

        @JvmStatic
        fun f(tracker: EventTracker, action: String, name: String, labels: Map<String, *>?, properties: TrackedProperties?, mask: Int) {
            tracker.track(action, name, if (mask and 4 != 0) null else labels, properties)
        }
    }
}
