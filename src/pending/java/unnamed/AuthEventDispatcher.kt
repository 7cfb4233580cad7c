package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The auth toolkit's event dispatcher (AnimationSpecs.dispatcher()): hands each event to every
 * [Visitor] it holds through the event's own visit method (AuthFlowController dispatches its
 * overlay, UI config, span and Alexa events, TaggedDispatcher2 tags 12 to 18). No Visitor
 * implementation is in the tree, so none is registered here.
 */
object AuthEventDispatcher {
    @JvmField
    val visitors: MutableList<Visitor> = CopyOnWriteArrayList()

    fun dispatch(event: Disposer) {
        for (visitor in visitors) {
            event.visit(visitor)
        }
    }
}
