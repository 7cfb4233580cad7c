package unnamed

import androidx.compose.runtime.Composer
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity

/**
 * The native sign-in screen's content (DispatchLambda kind 8, kind 0 here): the sign-in form laid
 * out for the window, with the activity's view model; finishing the form closes the activity. The
 * form's footer links are handed this lambda as their navigator (SignInNavigator has no members in
 * the tree; what it navigates to is not shown).
 */
class SignInContentLambda(
    @JvmField val activity: NativeSignInActivity,
    @JvmField val layout: SignInLayout,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit>, SignInNavigator {

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            SharedUtils.signInForm(this, layout, null, activity.signInViewModel, { activity.finish() }, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
