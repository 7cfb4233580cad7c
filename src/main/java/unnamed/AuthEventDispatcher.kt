package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The auth toolkit's event dispatcher (AnimationSpecs.dispatcher()): AuthFlowController dispatches
 * its sign-in events (TaggedDispatcher2 of tags 12, 13, 15 and 17: linking tracked, UI config,
 * dismissal, overlay) and each is handed to every visitor in [visitors] through the event's own
 * visit. No Visitor implementation is in the tree, so nothing is added to the list yet.
 */
class AuthEventDispatcher {
    @JvmField
    val visitors: MutableList<Visitor> = CopyOnWriteArrayList()

    fun dispatch(event: Disposer) {
        for (visitor in visitors) {
            event.visit(visitor)
        }
    }
}
