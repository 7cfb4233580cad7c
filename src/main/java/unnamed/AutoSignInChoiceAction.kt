/*
 * Maps `kind` to an AutoSignInOption (0 is ENABLE, 1 is NOT_NOW, any other value NEVER), then
 * records it with `source` on the view model.
 */
package unnamed

import uk.co.quarator.authtoolkit.tabhost.SignInActivity
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class AutoSignInChoiceAction(
    val activity: SignInActivity,
    val source: String,
    val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                activity.signInViewModel.setAutoSignInOption(AutoSignInOption.ENABLE, source)
                // The choice is stored before dismissal, so without a custom tab session the
                // option is still recorded.
                activity.customTabSession?.dismissSignIn()
            }

            1.toByte() -> {
                activity.signInViewModel.setAutoSignInOption(AutoSignInOption.NOT_NOW, source)
                activity.customTabSession?.dismissSignIn()
            }

            else -> {
                activity.signInViewModel.setAutoSignInOption(AutoSignInOption.NEVER, source)
                activity.customTabSession?.dismissSignIn()
            }


        }

    }
}
