package unnamed

import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The view model of the sign-in screens (the custom-tab one and the web fallback): the sign-in URL,
 * whether it handles the redirect itself, the flow's callbacks ([holder] is the same object), the
 * fallback page's web client, the auto sign-in state, the screen's [events], and the redirect being
 * processed.
 */
class PostSession(
    @JvmField val handlesRedirect: Boolean,
    @JvmField val callbacks: TaggedHolder?,
    @JvmField val url: String,
    extras: Any?,
    @JvmField val autoSignIn: Boolean,
    @JvmField var autoSignInOption: AutoSignInOption?,
) : ViewModel() {

    @JvmField
    val holder: TaggedHolder? = callbacks

    @JvmField
    val authUrl: String = url

    @JvmField
    val webClient: WebClient? = extras as? WebClient

    @JvmField
    val events = EventData<PromptType?>()

    @JvmField
    var pendingRequest: PostRequest? = null

    /** The user's choice for automatic sign-in, made on the button named [source]. */
    fun setAutoSignInOption(option: AutoSignInOption, source: String) {
        autoSignInOption = option
    }
}
