package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Alexa account-linking screen's view model: the screen state ([uiState]: the consent page, then
 * LinkingInProgressState or LinkingFailedState), why linking failed, and the linking screens'
 * analytics (AlexaLinkingTracker: page views, button taps, errors).
 */
class AccountLinkingViewModel(@JvmField val analytics: AlexaLinkingTracker) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<Any?>(LinkingConsentState)

    @JvmField
    var failureReason: LinkingFailure? = null

    /** How opening the Alexa link went: the consent screen sets NO_BROWSER when nothing can open it. */
    @JvmField
    var linkStatus: LinkingStatus? = null

    /**
     * A tap on the consent screen's close (back) button, reported under the button's label on the
     * consent page (the consent screen's header takes it as its close callback; DispatchFunction12
     * kind 10 is the same bound reference).
     */
    fun closeButtonTappedStatReported(label: String) {
        AlexaLinkingTracker.trackButtonTap(analytics, "id.account_linking_consent_screen.alexa.page", label, "Back")
    }

    /**
     * Tells whether the Alexa app is installed (the consent screen's continue button opens
     * [appUrl] in it, else [webUrl] in a browser: SwitchFunction12 kind 10). Set by the screen that
     * hosts the linking; the links' values are not shown in the tree.
     */
    lateinit var appChecker: AlexaAppChecker

    @JvmField
    var appUrl: String? = null

    @JvmField
    var webUrl: String? = null

    /** The screen state under the name the error dialog's dismissal writes it (AlexaDialogDismissed). */
    val flow: MutableStateFlow<Any?>
        get() = uiState

    /**
     * Which error dialog the screen shows, from what went wrong: no app or browser to open the
     * link, no code in the redirect, else the linking failure itself.
     */
    val alexaAlertDialogText: AlexaAlertDialogText
        get() = when {
            linkStatus == LinkingStatus.NO_BROWSER -> AlexaAlertDialogText.NO_BROWSER
            failureReason == LinkingFailure.CODE_MISSING -> AlexaAlertDialogText.EXCHANGE_CODE_MISSING
            else -> AlexaAlertDialogText.LINKING_FAILED
        }
}
