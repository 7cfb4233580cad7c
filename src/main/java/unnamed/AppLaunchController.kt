package unnamed

import android.content.SharedPreferences
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * Picks what the launch screen shows and moves between its screens: What's New over the content,
 * or the content; the messages of the screens under it lead back to it.
 * It is made in one of two ways: with the launch screen itself (AppEnabledFragment's start-up), or
 * empty and then wired by LambdaAdapter2 case 6 with the launch screen's view model ([source]) and
 * the calls that show onboarding ([host]), What's New ([store]) and the content ([holder]).
 */
class AppLaunchController() {
    private var fragment: AppEnabledFragment? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var host: Function0<*>? = null

    @JvmField
    var store: Function0<*>? = null

    @JvmField
    var holder: Function0<*>? = null

    constructor(fragment: AppEnabledFragment) : this() {
        this.fragment = fragment
        decideScreenToShow()
    }

    /**
     * Onboarding shows on a first run: while the remote config switches it on and the app's
     * preferences (DatabaseHelper's) do not yet hold "ONBOARDING_PREFERENCE_KEY", which onboarding
     * sets when it finishes. Otherwise What's New (with the content under it) when the launch view
     * model has a message not shown before, as after a version change; else the content.
     */
    fun decideScreenToShow() {
        val launchScreen = launchScreen
        val whatsNew = store
        if (launchScreen != null && showsOnboarding(launchScreen)) {
            (host ?: CaseInvokeFunction(0, launchScreen, AppEnabledFragment::class.java, "showOnboarding", "showOnboarding()V", 0, 12)).invoke()
        } else if (whatsNew != null && (source as? PageViewModel)?.shouldShowWhatsNew() == true) {
            whatsNew.invoke()
        } else {
            showContent()
        }
    }

    private fun showsOnboarding(launchScreen: AppEnabledFragment): Boolean {
        val context = launchScreen.context ?: return false
        val application = context.applicationContext as? SportApplicationImpl ?: return false
        if (!application.coreInitialized ||
            !application.coreContext.dependencies.remoteConfig.currentConfig().onboardingConfig.enabled) return false
        return !(DatabaseHelper(context).preferences as SharedPreferences).getBoolean("ONBOARDING_PREFERENCE_KEY", false)
    }

    fun navigateToContent() {
        showContent()
    }

    /** The content root takes Home messages: it goes back to the Home tab. */
    fun navigateToHome() {
        launchScreen?.getMessageHandler()?.sendToChild(HomeMessage, "ContentRootFragment")
    }

    /** Onboarding finished (its DisconnectMessage): it is taken away and the content shows; else back to Home. */
    fun navigateToMainScreen() {
        val launchScreen = launchScreen
        if (launchScreen != null && launchScreen.childFragmentManager.findFragmentByTag("OnboardingContainerFragment") != null) {
            launchScreen.removeFragmentByTag("OnboardingContainerFragment")
            decideScreenToShow()
        } else {
            navigateToHome()
        }
    }

    /** What's New was closed: the launch screen goes on to the screen it would show next. */
    fun navigateToWhatsNew() {
        decideScreenToShow()
    }

    /**
     * The launch screen: the one this controller was made with, or the one the launch set-up's
     * callbacks (LambdaAdapter2 kind 6) are bound to.
     */
    private val launchScreen: AppEnabledFragment?
        get() = fragment ?: (host as? CaseInvokeFunction)?.boundReceiver as? AppEnabledFragment

    private fun showContent() {
        val show = holder
        if (show != null) {
            show.invoke()
        } else {
            fragment?.showContent()
        }
    }
}
