/*
 * Passes an auto sign-in choice for usernameInput to the activity's passwordManagerViewModel: 0 is
 * ENABLE, 1 is NOT_NOW.
 */
package unnamed

import uk.co.quarator.authtoolkit.passwordManager.OneTapSignInActivity
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class OneTapSignInAction(private val activity: OneTapSignInActivity, private val usernameInput: String, private val option: Byte) : () -> Unit {

    override fun invoke() {
        // Every other byte, negatives included, falls through to NEVER.
        when (option.toInt()) {
            0 -> activity.passwordManagerViewModel.onAutoSignInOptionSelected(AutoSignInOption.ENABLE, usernameInput)
            1 -> activity.passwordManagerViewModel.onAutoSignInOptionSelected(AutoSignInOption.NOT_NOW, usernameInput)
            else -> activity.passwordManagerViewModel.onAutoSignInOptionSelected(AutoSignInOption.NEVER, usernameInput)
        }
    }
}
