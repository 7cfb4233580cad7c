package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the TV code screen's view model from ComposeUiHelpers' six holders (TVCodeActivityCoroutine
 * label 3). Which holder gives the auth state, the user and the service status is not shown, and
 * nothing in the tree fills them, so the view model starts without them: the start then takes the
 * web fallback, as it does for a missing provider.
 */
class TVCodeViewModelFactory(
    @JvmField val firstSink: Any?,
    @JvmField val secondSink: Any?,
    @JvmField val thirdSink: Any?,
    @JvmField val themeState: Any?,
    @JvmField val viewModelRegistry: Any?,
    @JvmField val navigationState: Any?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TokenVerificationViewModel(TVCodeDependencies(null, null), null) as T
}
