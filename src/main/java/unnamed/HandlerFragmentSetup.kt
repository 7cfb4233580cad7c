package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * HandlerFragment's set-up, handed to the application once its view exists (kind 11 of the merged
 * action that HandlerFragment's import names PairedAction; its handler-map kinds 12-14 are
 * MessageHandlerEntry): with the app's use cases (null while the core graph does not exist: then
 * nothing is set up) it gives the fragment its ObserverHolder view model, whose callback
 * HandlerFragment unregisters when its view goes. The original body is not shown, nor which
 * listener host the services give: the holder observes a host of its own.
 */
class HandlerFragmentSetup(
    private val fragment: HandlerFragment,
    private val owner: HandlerFragment,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        if (services == null) return
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ObserverHolder(ListenerHost()) as T
        }
        val holder = ViewModelProvider(owner, factory)[ObserverHolder::class.java]
        fragment.pendingSubscription = WrappedValue2(holder)
    }
}
