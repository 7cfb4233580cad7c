package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The initializer ComposeUtilsKt.ViewabilityCheckHost registers for its view model (ViewModelState)
 * under the name the host builds it by: it keeps what the host hands it (the two viewability
 * configs, the op, the click and dismiss actions, the modifier holder, the action dispatcher, the
 * dispatcher, the application context and the task) and creates the view model. The view model in
 * the tree takes none of them; how the original handed them on is not shown.
 */
class ViewabilityCheckLambda(
    @JvmField val config: Any?,
    @JvmField val op: Any?,
    @JvmField val onClick: Any?,
    @JvmField val modifierHolder: Any?,
    @JvmField val config2: Any?,
    @JvmField val actionDispatcher: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val context: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val task: Any?,
) : (CreationExtras) -> ViewModelState {
    override fun invoke(extras: CreationExtras): ViewModelState = ViewModelState()
}
