package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.R

/**
 * HandlerFragment's set-up, handed to the application once its view exists (kind 11 of the merged
 * action that HandlerFragment's import names PairedAction; its handler-map kinds 12-14 are
 * MessageHandlerEntry): with the app's use cases (null while the core graph does not exist: then
 * nothing is set up) it gives the fragment its ObserverHolder view model, whose callback
 * HandlerFragment unregisters when its view goes. The original body is not shown, nor which
 * listener host the services give: the holder observes a host of its own. It then puts the My
 * Topics screen (SwitchedFactory kind 28, the "AppCoreMyTopicsFragment" child that the tab's change
 * messages go to) in the tab's container, once.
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
        val children = fragment.childFragmentManager
        if (children.findFragmentByTag("AppCoreMyTopicsFragment") == null && !children.isStateSaved) {
            children.beginTransaction()
                .replace(R.id.my_topics_container, SwitchedFactory(fragment, 28.toByte()).invoke() as Fragment, "AppCoreMyTopicsFragment")
                .commit()
        }
    }
}
