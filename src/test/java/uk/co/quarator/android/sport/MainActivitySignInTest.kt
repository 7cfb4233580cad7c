package uk.co.quarator.android.sport

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.authtoolkit.profiles.ToolkitRegistry
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import unnamed.AuthToolkit
import unnamed.AuthToolkitUtils
import unnamed.SignInRepository

/**
 * The toolkit the app sets up at start-up is the one the sign-in screens find: the native sign-in
 * screen (the one the flow controller opens where no browser tab can host the sign-in) signs the
 * held account in to it, and refuses a wrong password on the form.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivitySignInTest : WithContentStandIn() {
    @Test
    fun theNativeSignInScreenSignsInTheHeldAccountAndRefusesAWrongPassword() {
        val main = launch(launcherIntent())
        runLooperUntil(main) { AuthToolkit.instance != null }
        assertNotNull(ToolkitRegistry.current())

        // As AuthFlowController.startNativeOrFallback starts it: from the application, in a new task.
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(NativeSignInActivity::class.java,
            Intent(app, NativeSignInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        assertFalse(screen.isFinishing)
        val session = AuthToolkitUtils.getAuthManager().authSession

        screen.signInViewModel.signIn(SignInRepository.ACCOUNT_USERNAME, "not-the-password")
        runLooperUntil(screen) { screen.signInViewModel.uiState.value.errors.hasError }
        assertEquals(SignInRepository.REFUSED_MESSAGE, screen.signInViewModel.uiState.value.errors.passwordError)
        assertFalse(session.isSignedIn())
        assertFalse(screen.isFinishing)

        screen.signInViewModel.signIn(SignInRepository.ACCOUNT_USERNAME, SignInRepository.ACCOUNT_PASSWORD)
        runLooperUntil(screen) { screen.isFinishing }
        assertTrue(session.isSignedIn())
        assertEquals(SignInRepository.ACCOUNT_NAME, session.currentSession()!!.userCore.displayName)
    }
}
