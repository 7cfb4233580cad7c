/*
 * Handles callbacks from a credential-manager activity, with the constructor's mode byte deciding
 * how the single argument is read. Mode 0 casts it to a nullable sheet event that sets loading,
 * sheet visibility and error flags or finishes the activity. Every other mode casts it to a string
 * id, passes it to the view model's auto-sign-in setting (1 ENABLE, 2 NOT_NOW, anything else
 * NEVER) and then clears the error flag.
 */
package unnamed

import uk.co.quarator.authtoolkit.passwordManager.CredentialManagerActivity
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import unnamed.CredentialSheetEvent as SignInEvent

class CredentialActionHandler(
    @JvmField val activity: CredentialManagerActivity,
    @JvmField val mode: Byte
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0.toByte() -> {
                // A null event does nothing, while a value of any other type makes the cast throw
                // ClassCastException.
                when (result as SignInEvent?) {
                    null -> {}
                    SignInEvent.START -> activity.isLoadingState.value = true
                    SignInEvent.HIDE_SHEET -> {
                        activity.isSheetVisible = false
                        activity.isErrorState.value = true
                    }
                    SignInEvent.SHOW_SHEET -> {
                        activity.isSheetVisible = true
                        activity.isErrorState.value = true
                    }
                    SignInEvent.CLOSE_SHEET -> activity.finish()
                }
            }
            1.toByte() -> {
                val id = result as String
                activity.passwordManagerViewModel.setAutoSignInOption(AutoSignInOption.ENABLE, id)
                activity.isErrorState.value = false
            }
            2.toByte() -> {
                val id = result as String
                activity.passwordManagerViewModel.setAutoSignInOption(AutoSignInOption.NOT_NOW, id)
                activity.isErrorState.value = false
            }
            else -> {
                val id = result as String
                activity.passwordManagerViewModel.setAutoSignInOption(AutoSignInOption.NEVER, id)
                activity.isErrorState.value = false
            }
        }
    }
}
