package uk.co.quarator.android.sport

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import uk.co.quarator.authtoolkit.passwordManager.CredentialManagerActivity
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import unnamed.AuthToolkitUtils
import unnamed.AuthUserSession
import unnamed.FetchingProfiles
import unnamed.SignInEvent
import unnamed.SignInRepository

/**
 * Sign-in from the side menu: its sign-in row starts the toolkit's flow, which opens the native
 * sign-in screen (the toolkit's config lets the app's client sign in natively and no browser can
 * host a sign-in tab); the screen refuses a wrong password and signs the held account in, and the
 * menu then shows the account. The tokens are in the toolkit's token store, and the shared sign-in
 * provider gives another app the stored sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivitySignInTest : WithComposeScreens() {
    @Test
    fun signingInFromTheSideMenuShowsTheAccountAndAnotherAppReadingTheSharedSignInProviderGetsIt() {
        val (main, signedIn) = signInFromTheMenu()
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)!!
        assertTrue(shownTexts(drawer).contains(SignInRepository.ACCOUNT_NAME))
        assertFalse(shownTexts(drawer).contains("Sign in"))
        val store = AuthToolkitUtils.getAuthManager().tokenStore
        assertEquals(signedIn.refreshToken, store.retrieve("REFRESH_TOKEN", RefreshToken::class.java))
        val app = RuntimeEnvironment.getApplication()
        val cursor = app.contentResolver.query(Uri.parse("content://${app.packageName}/contentProvider"), null, null, null, null)!!
        assertTrue(cursor.moveToFirst())
        val shared = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("refreshToken")))
        assertEquals(signedIn.refreshToken.tokenValue, shared.getString("token"))
        assertEquals(signedIn.userCore.pseudonym, shared.getString("userPseudonym"))
        // The file the provider keeps it in is encrypted.
        val file = File(app.filesDir, "auth_toolkit_shared_data.json")
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains(signedIn.refreshToken.tokenValue))
    }

    @Test
    fun theMenusAccountButtonOpensThePickerWhichSwitchesNoProfileOnATap() {
        // The menu's account button opens the picker with the account's profiles. The side menu hands the picker its
        // dependencies with switching off: a tapped profile is not made active.
        val picker = openThePicker(signInFromTheMenu().first)
        runLooperUntil(picker) { composeTexts(picker).containsAll(SignInRepository.ACCOUNT_PROFILES) }
        clickComposeText(picker, "Alex Reader")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(picker.isFinishing)
        assertEquals(FetchingProfiles(true), picker.profileWelcomePickerViewModel.uiStateFlow.value.pickerState)
        assertEquals(null, AuthToolkitUtils.getAuthManager().tokenStore.retrieve("ACTIVE_PROFILE_ID", ActiveProfileId::class.java))
    }

    @Test
    fun thePickersSettingsShowsTheAccountSettingsPageWhoseCloseGoesBackToTheProfiles() {
        // The picker's Settings queues the account settings event; the picker shows the identity config's settings page
        // until its Close drops the event.
        val picker = openThePicker(signInFromTheMenu().first)
        runLooperUntil(picker) { composeTexts(picker).contains("Settings") }
        clickComposeText(picker, "Settings")
        runLooperUntil(picker) { composeTexts(picker).contains("Close") }
        fun views(view: View): Sequence<View> = sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())
        val page = views(picker.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/idcta/account/settings"))
        clickComposeText(picker, "Close")
        runLooperUntil(picker) { composeTexts(picker).containsAll(SignInRepository.ACCOUNT_PROFILES) }
        assertFalse(composeTexts(picker).contains("Close"))
    }

    @Test
    fun signingOutFromThePickerClearsTheTokensTheSharedSignInAndTheMenusAccount() {
        val (main, _) = signInFromTheMenu()
        val picker = openThePicker(main)
        runLooperUntil(picker) { composeTexts(picker).contains("Sign out") }
        clickComposeText(picker, "Sign out")
        runLooperUntil(picker) { composeTexts(picker).contains("Yes, sign out") }
        clickComposeText(picker, "Yes, sign out")
        runLooperUntil(picker) { picker.isFinishing }
        assertEquals(null, AuthToolkitUtils.getAuthManager().tokenStore.retrieve("REFRESH_TOKEN", RefreshToken::class.java))
        val app = RuntimeEnvironment.getApplication()
        assertFalse(app.contentResolver.query(Uri.parse("content://${app.packageName}/contentProvider"), null, null, null, null)!!.moveToFirst())
        main.pause().resume()
        val drawer = main.get().findViewById<DrawerLayout>(R.id.drawer_layout)!!
        runLooperUntil(main.get()) { shownTexts(drawer).contains("Sign in") }
        assertFalse(shownTexts(drawer).contains(SignInRepository.ACCOUNT_NAME))
    }

    @Test
    fun theCredentialScreenRunsTheSignInFlowsOutcomeThroughItsEventHandler() {
        val screen = Robolectric.buildActivity(CredentialManagerActivity::class.java).setup().get()
        assertFalse(screen.isFinishing)
        screen.passwordManagerViewModel.navigator.navigate(SignInEvent.SIGN_IN_FAILED)
        runLooperUntil(screen) { screen.isErrorState.value }
        assertFalse(screen.isSheetVisible || screen.isFinishing)

        screen.passwordManagerViewModel.navigator.navigate(SignInEvent.FINISH)
        runLooperUntil(screen) { screen.isFinishing }
    }

    @Test
    fun theCredentialScreenShowsItsSheetWhenTheFlowAsksForIt() {
        val screen = Robolectric.buildActivity(CredentialManagerActivity::class.java).setup().get()
        screen.passwordManagerViewModel.navigator.navigate(SignInEvent.SHARE_SIGN_IN_PROMPT)
        runLooperUntil(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Given focus, the credential screen asks the credential manager for a saved password and waits for its answer. */
    @Test
    fun theCredentialScreenAsksForASavedPasswordOnceFocused() {
        val controller = Robolectric.buildActivity(CredentialManagerActivity::class.java).setup()
        controller.windowFocusChanged(true)
        assertTrue(controller.get().callbackHolder != null)
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun aNameTheAccountsProfilesHoldIsRefusedAndAProfileCreatedIsListedWhenThePickerOpensAgain() {
        val (main, _) = signInFromTheMenu()
        var picker = openThePicker(main)
        runLooperUntil(picker) { composeTexts(picker).contains("Add child") }
        // The account header lists the profiles, then its Add child row.
        assertEquals(SignInRepository.ACCOUNT_PROFILES + "Add child", composeTexts(picker).take(SignInRepository.ACCOUNT_PROFILES.size + 1))
        click(picker, "Add child")
        createProfile(picker, "Alex Reader")
        runLooperUntil(picker) { composeTexts(picker).contains("Sorry, that name is already taken") }
        createProfile(picker, "Jo Reader")
        runLooperUntil(picker) { composeTexts(picker).containsAll(listOf("Jo Reader", "Continue")) }
        click(picker, "Continue")
        runLooperUntil(picker) { picker.isFinishing }
        // The journey's "continue" tap reaches the analytics collector (the Echo tracker's BAG delegate).
        runLooperUntil(picker) { server.events().any { it.startsWith("/event ") && "\"item_name\":\"continue\"" in it } }
        picker = openThePicker(main)
        runLooperUntil(picker) { composeTexts(picker).containsAll(SignInRepository.ACCOUNT_PROFILES + "Jo Reader") }
    }

    private fun openThePicker(main: ActivityController<MainActivity>): ProfileWelcomePickerActivity {
        main.get().findViewById<View>(R.id.sign_in_account)!!.performClick()
        return Robolectric.buildActivity(ProfileWelcomePickerActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
    }

    /** Types the name into the create-profile form and submits it. */
    private fun createProfile(picker: Activity, name: String) {
        runLooperUntil(picker) { composeTexts(picker).contains("Create profile") }
        composeNodes(picker).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        click(picker, "Create profile")
    }

    private fun clickComposeText(activity: Activity, text: String) =
        composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == text }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** Opens the side menu, taps its sign-in button and signs in on the screen the flow opens (once with a wrong password). */
    private fun signInFromTheMenu(): Pair<ActivityController<MainActivity>, AuthUserSession> {
        val main = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        val drawer = awaitView<DrawerLayout>(main.get(), R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START)
        runLooperUntil(main.get()) { shownTexts(drawer).contains("Sign in") }
        main.get().findViewById<View>(R.id.sign_in_button)!!.performClick()

        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NativeSignInActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(NativeSignInActivity::class.java, started).setup().get()
        // The form's heading (its first text) is laid out in the theme's heading style: bold, 20sp.
        runLooperUntil(screen) { composeTexts(screen).isNotEmpty() }
        assertEquals("Sign in", composeTexts(screen).first())
        val layout = mutableListOf<TextLayoutResult>()
        composeNodes(screen).first { it.config.getOrNull(SemanticsProperties.Text) != null }.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        val heading = layout.single().layoutInput.style
        assertEquals(listOf(20.sp, FontWeight.Bold), listOf(heading.fontSize, heading.fontWeight))
        val session = AuthToolkitUtils.getAuthManager().authSession
        screen.signInViewModel.signIn(SignInRepository.ACCOUNT_USERNAME, "not-the-password")
        runLooperUntil(screen) { screen.signInViewModel.uiState.value.errors.hasError }
        assertEquals(SignInRepository.REFUSED_MESSAGE, screen.signInViewModel.uiState.value.errors.passwordError)
        assertFalse(session.isSignedIn())

        screen.signInViewModel.signIn(SignInRepository.ACCOUNT_USERNAME, SignInRepository.ACCOUNT_PASSWORD)
        runLooperUntil(screen) { screen.isFinishing }
        // Back on the app, the menu shows the account.
        main.pause().resume()
        runLooperUntil(main.get()) { shownTexts(drawer).contains(SignInRepository.ACCOUNT_NAME) }
        return main to session.currentSession()!!
    }
}
