package unnamed

/**
 * The search page's stream callbacks (ArticleSearchController kind 1 registers them on its page's
 * streams). Kind 0 is the constraints' items-changed callback: the results adapter takes the new
 * items and the empty state is redrawn. The others carry a page event (5 typed text, 4 submit,
 * 1 select, 3 focus, 2 scroll) to the page's message bus, the callbacks the controller was built
 * with, as an [Event] of that kind: the page's own message (ProfileFragment's ProfileScreenMessage),
 * which its handler (FragmentNavigationAction kind 12) passes up to the parent fragment.
 */
class ControllerCallback(private val controller: ArticleSearchController, private val kind: Byte) : (Any?) -> Unit {
    /** One search page event handed to the page's bus: [kind] as above, [value] as the stream gave it. */
    data class Event(val kind: Byte, val value: Any?) : Message3

    override fun invoke(event: Any?) {
        if (kind.toInt() == 0) {
            val state = controller.primary as CoroutineState
            state.resultsAdapter.items = (controller.dependency as ConstraintsController).items
            state.resultsAdapter.refresh()
            controller.updateEmptyState()
            return
        }
        (controller.handler as MessageHandlerMap).dispatchMessage(Event(kind, event))
    }
}
