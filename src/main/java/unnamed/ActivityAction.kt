package unnamed

import uk.co.quarator.authtoolkit.tabhost.SignInActivity
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The sign-in screen's handling of its view model's events (kind 13): a failed sign-in finishes the
 * screen; a prompt to save credentials shows the auto sign-in dialog, with the "never" choice offered
 * when the user had answered "not now" before.
 */
class ActivityAction(private val activity: SignInActivity, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (event) {
            PromptType.FINISH_POST_FAILURE -> activity.finish()
            PromptType.SAVE_CREDENTIALS_PROMPT ->
                activity.showSignInDialog(activity.signInViewModel.autoSignInOption == AutoSignInOption.NOT_NOW)
            else -> {}
        }
    }
}
