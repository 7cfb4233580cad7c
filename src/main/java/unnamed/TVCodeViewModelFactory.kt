package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the TV code screen's view model from ComposeUiHelpers' six holders (TVCodeActivityCoroutine
 * label 3). Which holder gives the auth state, the user and the service status is not shown, and
 * nothing in the tree fills them: the view model reads them from the toolkit the app started (it
 * runs once the toolkit is ready): its session store's signed-in state and user, and the sign-in
 * flagpole of the toolkit's resolved IDCTA config (its ConfigResolver: status().level, as AuthFlowController reads it).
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
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val session = AuthToolkitUtils.getAuthManager().authSession
        val dependencies = TVCodeDependencies(
            { if (session.isSignedIn()) AuthState.SIGNED_IN else AuthState.SIGNED_OUT },
            { session.currentSession()?.let { UserSession(it.accessToken, it.userCore, it.userId, null, null, null) } },
        )
        return TokenVerificationViewModel(dependencies) { AuthToolkitUtils.requireInstance().repository as ConfigResolver } as T
    }
}
