// Stand-in for Urban Airship's analytics component (the SDK is not served), under the name the live-update
// receivers use: the features switched on, and the queue that keeps the events added. Nothing is uploaded.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class NotificationDismissHandler {

    class FeatureFlags {
        val enabled: MutableSet<FeatureFlag> = java.util.EnumSet.allOf(FeatureFlag::class.java)

        fun isEnabled(flag: FeatureFlag): Boolean = flag in enabled
    }

    class EventQueue {
        val events: MutableList<Any> = CopyOnWriteArrayList()

        fun enqueue(event: Any) {
            events.add(event)
        }
    }

    class EventDispatcher {
        val queue = EventQueue()
    }

    val featureFlags = FeatureFlags()
    val eventDispatcher = EventDispatcher()
}

/** The SDK features the analytics stand-in checks. */
enum class FeatureFlag { ENABLED, LIVE_UPDATES }

/** A live update ended by the user: its name, content, priority, time and an optional group. */
class LiveUpdateDismissedEvent(
    val name: String,
    val content: com.urbanairship.json.JsonMap,
    val priority: Long,
    val timestamp: Long?,
    val group: String?,
)
