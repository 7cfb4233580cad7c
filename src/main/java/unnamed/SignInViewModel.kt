package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The native sign-in screen's view model (NativeSignInActivity names it SignInModel, the form in
 * SharedUtils.signInForm SignInViewModel: one view model). It keeps the form's state, reports the
 * form's clicks to the auth flow tracker and signs in through its repository (a stand-in: the
 * sign-in service's stand-in: a held account signs in, any other is refused).
 */
open class SignInViewModel(dependencies: SignInDependencies) : ViewModel() {
    @JvmField
    val enabled: Boolean = dependencies.enabled

    @JvmField
    val authRepository: SignInRepository = dependencies.authRepository

    @JvmField
    val analytics: SignInAnalytics = dependencies.analytics

    /** This screen's journey: the native sign-in. */
    @JvmField
    val flowType: FlowType = FlowType.NATIVE

    /** One id for every event of this journey. */
    @JvmField
    val sequenceId: String = ArgUtil.createTrackingId()

    /**
     * The toolkit's client settings and its remote configuration (TaggedWrapper2.refreshSession
     * reads the client id and the configured scope). Handed in by whoever makes the view model;
     * nothing in the tree shows that creator, so they are set after construction.
     */
    lateinit var clientSettings: ClientConfig

    lateinit var configProvider: RequestSession

    private val state = MutableStateFlow(SignInUiState())

    val uiState: StateFlow<SignInUiState> = state.asStateFlow()

    /** The request state a sign-in is sent with: its mode, this journey's id and where to return. */
    fun createState(mode: AuthMode, returnUrl: String?): SignInRequestState =
        SignInRequestState(mode, sequenceId, returnUrl)

    /**
     * Signs in through the view model's own sign-in step (TaggedWrapper2.signIn: the click is
     * reported, then the repository signs in); a session ends the form (finished), a refusal shows on the form.
     */
    fun signIn(username: String, password: String) {
        viewModelScope.launch {
            val session = TaggedWrapper2(this@SignInViewModel, STEPS_KIND).signIn(username, password)
            if (session != null) {
                // The flow that opened the screen hears of the session through its native callback.
                SharedHelpers.nativeSignInOptions?.callback?.completeNativeSignIn(session as AuthUserSession)
                state.update { it.copy(finished = true) }
            } else {
                // The service refused the account and password: the form shows its answer on the password field.
                onErrorEvent(SignInRepository.REFUSED_CODE, SignInErrorType.PASSWORD_VALIDATION_ERROR, SignInRepository.REFUSED_MESSAGE)
            }
        }
    }

    private companion object {
        /** The merged holder's kind for the view model's steps: not shown (those steps do not read it). */
        const val STEPS_KIND: Byte = 0
    }

    /** The auto sign-in toggle: reports the option chosen and shows the toggle set to it. */
    fun shareSignIn(option: AutoSignInOption, text: String) {
        analytics.trackClick(flowType, sequenceId, option.itemName, text)
        state.update {
            it.copy(autoSignIn = it.autoSignIn.copy(enabled = option == AutoSignInOption.ENABLE))
        }
    }

    /**
     * The password field's show/hide toggle (SingleArgReference kind 13): the field's text is
     * handed in; the toggle flips whether the password shows.
     */
    fun showOrHidePasswordClicked(password: String) {
        state.update { it.copy(passwordVisible = !it.passwordVisible) }
    }

    /**
     * An error the form shows (ErrorEventReference: the error summary's and the username field's
     * handlers): the message and its code ([field]) are kept on the field the error type names.
     */
    fun onErrorEvent(field: String, type: SignInErrorType, message: String) {
        state.update {
            val errors = when (type) {
                SignInErrorType.USERNAME_VALIDATION_ERROR ->
                    it.errors.copy(hasError = true, usernameError = message, usernameErrorCode = field)
                SignInErrorType.PASSWORD_VALIDATION_ERROR ->
                    it.errors.copy(hasError = true, passwordError = message, passwordErrorCode = field)
            }
            it.copy(errors = errors)
        }
    }

    /** Clears the form's field errors. */
    fun clearErrorState() {
        state.update { it.copy(errors = SignInUiState.Errors()) }
    }

    /**
     * The form's back action in compact and tablet layouts (ViewModelLambdas kind 29): the click is
     * reported and the form ends (finished: the form calls its onFinished). The original is not shown.
     */
    fun onBackPressed() {
        analytics.trackClick(flowType, sequenceId, "Back", "Back")
        state.update { it.copy(finished = true) }
    }
}

/** The name NativeSignInActivity asks its view model provider for. */
class SignInModel(dependencies: SignInDependencies) : SignInViewModel(dependencies)

/** What the native sign-in screen's view model is made from (SharedHelpers.sharedInstance). */
class SignInDependencies(
    @JvmField val authRepository: SignInRepository,
    @JvmField val analytics: SignInAnalytics,
    @JvmField val enabled: Boolean,
)

/** Makes the native sign-in screen's view model from the shared dependencies. */
class SignInFactory(private val dependencies: SignInDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SignInModel(dependencies) as T
}

/** A sign-in request's state: the mode, the journey's sequence id and the return address, if any. */
data class SignInRequestState(val mode: AuthMode, val sequenceId: String, val returnUrl: String?)

/** The sign-in form's click reports, forwarded to the auth flow tracker's item selection event. */
class SignInAnalytics(private val tracker: AuthFlowTracker) {
    fun trackClick(flowType: FlowType, sequenceId: String, itemName: String, itemText: String) {
        tracker.trackItemSelection(flowType, sequenceId, itemName, itemText)
    }

    /**
     * The form's move to another journey (TaggedWrapper2.openRegister / openHelp, after the click
     * report): tracked as that journey's page view, the tracker's one event keyed by a flow alone.
     */
    fun trackNavigation(flowType: FlowType) {
        tracker.trackPageView(flowType)
    }
}
