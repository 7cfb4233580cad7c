package uk.co.quarator.android.sport

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import uk.co.quarator.authtoolkit.tvCode.MagicLinkService
import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import unnamed.AlexaAppChecker
import unnamed.AuthMode
import unnamed.AuthToolkit
import unnamed.AuthToolkitUtils
import unnamed.AvailabilityResult
import unnamed.AvailabilityState
import unnamed.ConfigResolver
import unnamed.ConfigResponseHandler
import unnamed.LinkingFailedState
import unnamed.LinkingFailure
import unnamed.LinkingStatus
import unnamed.ParsedConfig
import unnamed.SignInRepository
import unnamed.SignInRequestState

/**
 * The TV code link opens the TV code screen, which confirms the TV's code for the signed-in user
 * and closes when done (or hands a signed-out user to the web page of the link); the Alexa link opens the consent screen,
 * whose Continue goes to Alexa, and the redirect back without a code fails the linking.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTvCodeAlexaTest : WithComposeScreens() {
    companion object {
        const val USER_CODE = "K7PX2QLM"
        const val TV_LINK = "https://account.sport.example/signin/tv/app?userCode=$USER_CODE" +
            "&token=${MagicLinkService.TOKEN}&sequenceId=seq-1"
    }

    /** The last state change's frame runs before the next test, so Compose's shared dispatcher is not left waiting on it. */
    @After
    fun settle() = ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200))

    @Test
    fun theTvCodeLinkConfirmsTheCodeForTheSignedInUser() {
        startApp()
        runBlocking {
            SignInRepository(AuthToolkitUtils.getAuthManager().authSession).signIn(SignInRepository.ACCOUNT_USERNAME,
                SignInRepository.ACCOUNT_PASSWORD, SignInRequestState(AuthMode.SIGN_IN, "seq-0", null))
        }
        val screen = open(TV_LINK, TVCodeActivity::class.java)
        runLooperUntil(screen) { USER_CODE in composeTexts(screen) }
        assertTrue(composeTexts(screen).toString(), SignInRepository.ACCOUNT_NAME in composeTexts(screen))

        click(screen, "Continue")
        runLooperUntil(screen) { "Signed in" in composeTexts(screen) }
        click(screen, "Done")
        runLooperUntil(screen) { screen.isFinishing }
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aSignedOutUserIsHandedToTheLinksWebPage() {
        startApp()
        val screen = open(TV_LINK, TVCodeActivity::class.java)
        runLooperUntil(screen) { screen.isFinishing }
        val web = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://account.sport.example/signin/tv?userCode=$USER_CODE&sequenceId=seq-1",
            web.dataString)
    }

    @Test
    fun theAlexaLinkOpensTheConsentWhoseContinueGoesToAlexa() {
        startApp()
        val controller = Robolectric.buildActivity(AppToAppLinkingActivity::class.java, resolved(ALEXA_LINK)).setup()
        val screen = controller.get()
        runLooperUntil(screen) { "Continue" in composeTexts(screen) }

        // No Alexa app and no browser: nothing can open the consent, which the screen says.
        click(screen, "Continue")
        runLooperUntil(screen) { screen.viewModel.linkStatus == LinkingStatus.NO_BROWSER }
        assertNull(shadowOf(screen).nextStartedActivity)

        shadowOf(screen.packageManager).installPackage(PackageInfo().apply { packageName = AlexaAppChecker.ALEXA_PACKAGE })
        click(screen, "Continue")
        val alexa = shadowOf(screen).nextStartedActivity
        assertTrue(alexa.dataString, alexa.dataString!!.startsWith("https://alexa.amazon.com/spa/skill-account-linking-consent?"))
        assertEquals(ALEXA_LINK, Uri.parse(alexa.dataString).getQueryParameter("redirect_uri"))

        // Alexa sends the user back without a code: the linking fails for that reason.
        controller.newIntent(resolved(ALEXA_LINK))
        assertEquals(LinkingFailedState, screen.viewModel.uiState.value)
        assertEquals(LinkingFailure.CODE_MISSING, screen.viewModel.failureReason)
    }

    @Test
    fun aConfigThatTurnsTheTvCodeOffIsReadBackSoFromStorage() {
        startApp()
        val resolver = AuthToolkitUtils.requireInstance().repository as ConfigResolver
        val config = resolver.resolveEndpoints()
        val flagpoles = config.flagpoles
        ConfigResponseHandler(resolver).invoke(ParsedConfig(config.authUrls, config.federatedUrls, config.profileUrls, config.settingsUrls,
            AvailabilityResult(flagpoles.signinFlagpole, flagpoles.tokenRefreshFlagpole, flagpoles.profileCreationFlagpole, AvailabilityState.RED),
            config.configEndpointUrl))
        assertEquals(AvailabilityState.RED, resolver.store.flagpoles.magicLinkVerifyFlagpole)
    }

    private val ALEXA_LINK = "https://account.sport.example/alexa/link"

    /** The app runs (its sign-in toolkit started) when the link comes. */
    private fun startApp() {
        val main = launch(launcherIntent())
        runLooperUntil(main) { AuthToolkit.instance != null }
    }

    /** The VIEW intent of [link], sent to the screen the manifest gives it. */
    private fun resolved(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(target.packageName, target.name)
    }

    private fun <T : Activity> open(link: String, expected: Class<T>): T {
        val intent = resolved(link)
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
