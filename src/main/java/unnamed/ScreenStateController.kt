package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

/**
 * Turns a bootstrap status into one of the start-up fragment's four screens: loading shows the
 * splash, completed the content, disabled the disabled screen and failed the error screen. Each
 * screen is shown on the main thread's next turn, so a status that comes while fragments are
 * being moved does not change them under the fragment manager.
 */
class ScreenStateController(
    val showSplashAction: () -> Unit,
    val showContentAction: () -> Unit,
    val showErrorAction: () -> Unit,
    val showDisableAction: () -> Unit,
    val viewModel: ViewModel,
) {
    private val main = Handler(Looper.getMainLooper())

    init {
        (viewModel as ScreenStateViewModel).controller = this
    }

    fun show(status: BootstrapState) {
        val action = when (status) {
            is BootstrapLoading -> showSplashAction
            is BootstrapCompleted -> showContentAction
            is BootstrapDisabled -> showDisableAction
            is BootstrapFailed -> showErrorAction
        }
        main.post(action)
    }
}
