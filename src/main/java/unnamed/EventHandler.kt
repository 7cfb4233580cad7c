package unnamed

/**
 * A receiver of dispatched events: ActionDispatcher4 kind 25 hands it a HandledEvent ([handle]),
 * DispatchRunnable kind 27 a HandlerEvent ([onEvent]). Subclasses (Contact among them) take the
 * events they react to; the base ignores both, as nothing in the tree shows a default reaction.
 */
abstract class EventHandler {
    open fun handle(event: HandledEvent) {
    }

    open fun onEvent(event: HandlerEvent) {
    }
}
