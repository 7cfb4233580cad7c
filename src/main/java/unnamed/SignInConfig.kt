package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * Makes the sign-in screens' view model (PostSession) from the launch state. The companion reads the
 * state the auth flow left before it opened the screen (AuthFlowController stores it in ComposeUtils);
 * a screen opened without it fails with NotInitializedException.
 */
class SignInConfig(
    private val handlesRedirect: Boolean,
    private val callbacks: TaggedHolder?,
    private val url: String,
    private val extras: Any?,
    private val autoSignIn: Boolean,
    private val autoSignInOption: AutoSignInOption?,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PostSession(handlesRedirect, callbacks, url, extras, autoSignIn, autoSignInOption) as T

    companion object {
        @JvmStatic
        val handlesRedirect: Boolean
            get() = ComposeUtils.enabled

        @JvmStatic
        val callbacks: TaggedHolder
            get() = ComposeUtils.initialized as? TaggedHolder ?: throw NotInitializedException()

        @JvmStatic
        val url: String
            get() = ComposeUtils.tag ?: throw NotInitializedException()

        @JvmStatic
        val extras: Any?
            get() = ComposeUtils.renderer

        @JvmStatic
        val autoSignIn: Boolean
            get() = ComposeUtils.autoSignInPending

        @JvmStatic
        val autoSignInOption: AutoSignInOption?
            get() = ComposeUtils.autoSignInOption
    }
}
