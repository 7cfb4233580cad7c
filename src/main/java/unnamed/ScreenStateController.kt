package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel

/**
 * Turns a bootstrap status into one of the start-up fragment's four screens.
 *
 * While the status is loading, the start-up fragment's own layout is the splash and nothing is put
 * over it. The other statuses come once the bootstrap has moved on; the first bootstrap step also
 * builds the app graph, which brings the fragment its screen starter. So each screen is shown on
 * the main thread's next turn, after that step is done.
 */
class ScreenStateController(
    val showSplashAction: () -> Unit,
    val showContentAction: () -> Unit,
    val showErrorAction: () -> Unit,
    val showDisableAction: () -> Unit,
    val viewModel: ViewModel,
) {
    private val main = Handler(Looper.getMainLooper())

    private var shown: BootstrapState? = null

    init {
        (viewModel as ScreenStateViewModel).controller = this
    }

    fun show(status: BootstrapState) {
        val previous = shown
        shown = status
        val action = when (status) {
            is BootstrapLoading -> if (previous == null || previous is BootstrapLoading) return else showSplashAction
            is BootstrapCompleted -> showContentAction
            is BootstrapDisabled -> showDisableAction
            is BootstrapFailed -> showErrorAction
        }
        main.post(action)
    }
}
