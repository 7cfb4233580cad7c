package unnamed

import com.google.common.eventbus.EventBus

/**
 * The app's shared event bus: ActionRef posts its AppEvents (kind 13) here and subscribers
 * registered on [shared] receive them. Guava's EventBus does the delivery; who subscribes is not
 * shown in the tree.
 */
object Events {
    private val bus = EventBus("app-events")

    @JvmStatic
    fun shared(): EventBus = bus
}
