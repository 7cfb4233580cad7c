package unnamed

import androidx.activity.ComponentActivity

/**
 * The search page's actions of no argument (ArticleSearchController kind 1): kind 1 (clear stream)
 * empties the search field, kind 0 (remove stream, the clear-all button) hands a remove-all [Event]
 * to the page's message bus, kind 2 (the back button) goes back through the activity's back
 * dispatcher. ProviderFactory kind 0 also makes kind 1 for a ContentController (another part's
 * name, not written): that role is not shown, and it does nothing here.
 */
class ControllerAction(private val owner: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val controller = owner as? ArticleSearchController ?: return
        val binding = (controller.primary as CoroutineState).binding
        when (kind.toInt()) {
            1 -> binding.searchInput.text.clear()
            0 -> (controller.handler as MessageHandlerMap).dispatchMessage(ControllerCallback.Event(0, null))
            else -> (binding.root.context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
