package unnamed

import androidx.lifecycle.ViewModel

/**
 * The error presenter that CaseInvokeFunction kind 27 reads: another shape than the video error
 * sheet's ErrorPresenter (which holds no message nor view model). CaseInvokeFunction reaches it
 * through an import alias. It is handed in, so it is an interface with the members read: the
 * message to show (none when there is nothing to report) and the view model that shows it.
 */
interface MessageErrorPresenter {
    val message: String?
    val viewModel: ErrorMessageModel
}

/**
 * The view model a [MessageErrorPresenter] hands its message to; ErrorTask runs [showError] in the
 * view model's scope. Handed in: how the screen shows the message is not shown, so it is abstract.
 */
abstract class ErrorMessageModel : ViewModel() {
    abstract suspend fun showError(message: String)
}
