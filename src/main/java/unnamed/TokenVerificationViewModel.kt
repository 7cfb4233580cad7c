package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import uk.co.quarator.authtoolkit.tvCode.MagicLinkService

/**
 * The TV code (companion) sign-in screen's view model, as TVCodeActivity and its coroutines use
 * it: TVCodeActivityCoroutine starts it once per instance (sequence id, fallback URL, user code),
 * chooses the app's own screen or the web fallback from [dependencies] and [statusProvider], and
 * replays [pendingStep] after a restore; the activity collects [events]. The magic-link
 * verification view model outside the cluster (src/excluded/java/unnamed/TokenVerificationViewModel.kt)
 * is another shape of the name.
 */
class TokenVerificationViewModel(
    @JvmField val dependencies: TVCodeDependencies,
    @JvmField val statusProvider: (() -> ConfigResolver?)?,
) : ViewModel() {
    @JvmField val sessionState = TVCodeSessionState()
    @JvmField val tracker = TVCodeTracker(sessionState)
    @JvmField val uiState = MutableStateFlow(TVCodeUiState(null, null, null, false, null, false))

    private val eventChannel = Channel<TVCodeEvent>(Channel.BUFFERED)
    @JvmField val events: Flow<TVCodeEvent> = eventChannel.receiveAsFlow()

    @JvmField var isStarted = false
    @JvmField var fallbackUrl: String? = null
    @JvmField var userCode: String? = null
    @JvmField var needsSignIn = false
    @JvmField var pendingStep: Any? = null

    /**
     * The companion screens' navigation (FragmentActionFunction kinds 8, 9 and default go to the
     * sign-in, confirmation and error routes): the NavController of the screen that hosts them,
     * handed in by it; where it is set is not shown.
     */
    lateinit var navigator: androidx.navigation.NavController

    /** A companion sign-in is one started from a TV code link (it carries a user code). */
    val isCompanionSignIn: Boolean
        get() = !userCode.isNullOrBlank()

    val isSignedIn: Boolean
        get() = dependencies.authStateProvider?.invoke()?.isSignedIn() == true

    /** Hands the link to the web page of the fallback URL (the activity opens it and finishes). */
    fun startWebFallback() {
        pendingStep = null
        eventChannel.trySend(TVCodeEvent.OpenFallback)
    }

    // What the TV code screen (TvCodeScreenLambda) reads and calls: its analytics, the error code of
    // the last failed request, and the token and request its continue action verifies.
    @JvmField val analytics = tracker
    @JvmField var errorCode: String? = null
    @JvmField var lastToken: String? = null
    @JvmField var tokenData: Any? = null

    /** The screen's analytics under the name its buttons report through (TVCodeClickHandler). */
    val eventRelay: TVCodeTracker
        get() = tracker

    /** The page on show (each page sets it when it is viewed), which the buttons report with their action. */
    @JvmField var pageName: String? = null

    /** The failed verification the error page's retry verifies again; null when none failed. */
    @JvmField var pendingCode: Throwable? = null

    /** Set by the sign-in page's "sign in with another account", before [refresh]. */
    @JvmField var isSwitchingAccount = false

    /**
     * Runs the start's choice again: a user switching account goes to the link's web page, where
     * another account can sign in; else the app's own screen shows again.
     */
    fun refresh() {
        pendingStep = null
        eventChannel.trySend(if (isSwitchingAccount) TVCodeEvent.OpenFallback else TVCodeEvent.ShowScreen)
    }

    /** The confirmation page's continue (TvCodeCoroutine): the journey is done and the screen closes. */
    fun close() {
        eventChannel.trySend(TVCodeEvent.Close)
    }

    /** The error dialog was dismissed: the error leaves the screen state. */
    fun onErrorDismissed() {
        errorCode = null
        uiState.value = uiState.value.copy(error = null)
    }

    /** The sign-in page was shown (the page name FragmentActionFunction kind 8 navigates to). */
    fun onScreenViewed() {
        pageName = "id.companion.signin.screen"
        tracker.trackPage("id.companion.signin.screen", userCode ?: "no_code")
    }

    /** The confirmation page was shown (FragmentActionFunction kind 9's page name). */
    fun onSuccessScreenViewed() {
        pageName = "id.companion.confirmation.screen"
        tracker.trackPage("id.companion.confirmation.screen", userCode ?: "no_code")
    }

    /** The error page was shown (FragmentActionFunction's default page name), with the error code. */
    fun onErrorViewed() {
        pageName = "id.companion.error.screen"
        tracker.trackPage("id.companion.error.screen", errorCode ?: "no_code")
    }

    /** Runs the pending step: the app's own TV code screen is shown (ViewModelCoroutine, CoroutineTask kind 11). */
    fun runPendingStep() {
        if (pendingStep === InitialStep) {
            eventChannel.trySend(TVCodeEvent.ShowScreen)
        }
    }

    /**
     * Verifies the TV code [token] for the app details [request] (the continue action's work,
     * RestartableSuspend kind 17) with the sign-in service (its stand-in, MagicLinkService), under
     * the signed-in user's access token: a verified code shows the confirmation; a refusal is shown
     * and reported as its companion error type.
     */
    suspend fun verifyToken(token: String, request: ApiRequest?) {
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        val accessToken = dependencies.userProvider?.invoke()?.accessToken?.tokenValue
        MagicLinkService.verifyMagicLink(token, accessToken).fold(
            onSuccess = {
                pendingCode = null
                uiState.value = uiState.value.copy(isLoading = false, isVerified = true)
            },
            onFailure = { e ->
                pendingCode = e
                val description = (e as? ClientErrorException)?.description.orEmpty()
                errorCode = when {
                    description.contains("token_already_validated", true) -> "companion.token.already.verified"
                    description.contains("authorization_header_not_provided", true) -> "companion.authorization.header.missing"
                    description.contains("access_token_invalid", true) -> "companion.token.access.invalid"
                    else -> "companion.client.error"
                }
                uiState.value = uiState.value.copy(isLoading = false, error = errorCode, isVerified = false)
            },
        )
    }
}

/** The TV code screen's three page callbacks (TvCodeScreenLambda kind 1) are the first commit's button handler. */
typealias TvCodeCallbackLambda = TVCodeClickHandler

/** The confirmation page's continue, launched by TVCodeClickHandler kind 0: it closes the screen. */
class TvCodeCoroutine(
    private val viewModel: TokenVerificationViewModel,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.close()
}

/** The error page's retry (TVCodeClickHandler): the failed code's token and request are verified again. */
class RetryCoroutine(
    private val viewModel: TokenVerificationViewModel,
    @Suppress("unused") private val failure: Throwable,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.verifyToken(viewModel.lastToken ?: return, viewModel.tokenData as? ApiRequest)
    }
}

/** What the TV code start reads: the auth state and the signed-in user. */
class TVCodeDependencies(
    @JvmField val authStateProvider: (() -> AuthState?)?,
    @JvmField val userProvider: (() -> UserSession?)?,
)

/** The journey's sequence id, as the link gives it. */
class TVCodeSessionState {
    @JvmField var sequenceId: String? = null
}

/** The screen's analytics group: the current group and the link's sequence id. */
class TVCodeTracker(private val sessionState: TVCodeSessionState) {
    var groupName: String? = null
        private set

    val eventSequenceId: Any?
        get() = sessionState.sequenceId

    /** Events are sent only while a reporter is registered. */
    val logger: Any?
        get() = AnalyticsRegistry.reporter

    fun startGroup(name: String) {
        groupName = name
    }

    /**
     * Sends an action of the screen [page] (TvCodeScreenLambda's continue: page, action, the
     * screen it was tapped on and the error code) to the registered reporter, with the group and
     * the link's sequence id.
     */
    fun trackEvent(page: String, action: String, label: String, code: String) {
        AnalyticsRegistry.reporter?.send(
            page, action,
            mapOf("label" to label, "code" to code, "group" to groupName, "sequence_id" to eventSequenceId),
        )
    }

    /** A button's action on [page], with the page on show (TVCodeClickHandler). */
    fun track(page: String, action: String, label: String, pageName: String) = trackEvent(page, action, label, pageName)

    /** Sends the page view of [page] with the code it shows. */
    fun trackPage(page: String, code: String) {
        AnalyticsRegistry.reporter?.send(
            page, "page_view",
            mapOf("code" to code, "group" to groupName, "sequence_id" to eventSequenceId),
        )
    }
}

/**
 * The TV code screen state: the user's display name, credential and account text, whether a
 * request runs, the last error and whether the code was verified.
 */
data class TVCodeUiState(
    val displayName: String?,
    val credential: String?,
    val accountText: String?,
    val isLoading: Boolean,
    val error: String?,
    val isVerified: Boolean,
) : TokenVerificationUiState

/** What the activity does next (FlowFilter kind 25): open the fallback URL, show the screen, or close. */
sealed interface TVCodeEvent {
    object OpenFallback : TVCodeEvent
    object ShowScreen : TVCodeEvent
    object Close : TVCodeEvent
}

fun AuthState.isSignedIn(): Boolean = this == AuthState.SIGNED_IN

/** The signed-in user's account text (UserSession.resolveDisplayName) under the name the TV code start calls. */
fun UserSession.displayText(context: Context): String = resolveDisplayName(context)
