package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Alexa account-linking screen's view model: the screen state ([uiState]: nothing yet, then
 * LinkingInProgressState or LinkingFailedState), why linking failed, and the page reporter.
 */
class AccountLinkingViewModel(@JvmField val analytics: PageReporter) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<Any?>(null)

    @JvmField
    var failureReason: LinkingFailure? = null
}
