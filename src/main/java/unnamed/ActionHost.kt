package unnamed

import androidx.lifecycle.ViewModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of a compose host screen (ComposeHostFragment gets it from the application's
 * factory). The screen's parts register for its actions in [listeners] (DispatchFunction13 kind
 * 16); [perform] hands each action request to every registered listener, in the order they were
 * added. What else the host does with a request is not shown.
 */
open class ActionHost : ViewModel() {
    @JvmField
    val listeners: MutableList<Function1<*, *>?> = CopyOnWriteArrayList()

    /** The state its screen draws (ContentLambda8); what sets it is not shown. */
    @JvmField
    val uiState: StateFlow<ActionState?> = MutableStateFlow(null)

    @Suppress("UNCHECKED_CAST")
    fun perform(request: ActionRequest) {
        for (listener in listeners) {
            (listener as Function1<Any?, Any?>?)?.invoke(request)
        }
    }
}
