// Stand-in for the auth toolkit's password-manager view model, its factory and the holder of what the
// toolkit hands the password-manager screens (the sign-in service can't be had): no toolkit sets the
// holder here, so the screens get no listener, and no sign-in runs, so no credential result comes.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class PasswordManagerViewModel(val resultListener: ResultListener?) : ViewModel() {
    /** Set once the screen has begun its credential request, so a recreated screen does not repeat it. */
    var initialized = false

    private val result = MutableLiveData<AuthFailure>()

    /** The outcome of a sign-in with a saved credential; the screens finish with it. */
    val credentialResult: LiveData<AuthFailure> = result

    /**
     * The sign-in client the native flow signs in with (SignInFlowCoroutine kind 1). The sign-in
     * service is a stand-in: there is no client, so the flow returns at once and nothing signs in.
     */
    val authClient: AuthClient? = null

    /** The credential screen's events; the screen runs each through CredentialActionHandler kind 0. */
    val sheetEvents = MutableLiveData<CredentialSheetEvent>()

    /**
     * Where the flow's outcome goes: the credential screen's events (the tree does not show the
     * host's own mapping): a failure hides the sheet, a share prompt shows it, the end closes it.
     */
    val navigator: SignInNavigator = SignInNavigator { event ->
        sheetEvents.postValue(when (event) {
            SignInEvent.SIGN_IN_FAILED -> CredentialSheetEvent.HIDE_SHEET
            SignInEvent.FINISH -> CredentialSheetEvent.CLOSE_SHEET
            else -> CredentialSheetEvent.SHOW_SHEET
        })
    }

    /** Whether a finished sign-in may offer to share it; no sign-in finishes here, so false. */
    val canPromptAfterSignIn: Boolean = false

    /** The user's auto sign-in choice, as last set by the password-manager screens; none yet. */
    var autoSignInOption: AutoSignInOption? = null

    /** Keeps the user's auto sign-in choice for the account [id] (the credential sheet's buttons). */
    fun setAutoSignInOption(option: AutoSignInOption, id: String) {
        autoSignInOption = option
    }

    /** The one-tap screen's choice: kept as [setAutoSignInOption] keeps it. */
    fun onAutoSignInOptionSelected(option: AutoSignInOption, username: String) {
        setAutoSignInOption(option, username)
    }

    fun interface ResultListener {
        fun onResult(result: AuthFailure)
    }

    /** The sign-in flow's target of its outcome events. */
    fun interface SignInNavigator {
        fun navigate(event: SignInEvent)
    }

    /**
     * The sign-in service's client as the native flow calls it: fetch a token for the user id and
     * password, verify it (true when the share prompt may follow), and the flow controller it
     * reports through. Nothing implements it here (sign-in is not rebuilt).
     */
    interface AuthClient {
        suspend fun fetchAuthToken(id: String, password: String): Result<String>

        suspend fun verifyAuthToken(token: String): Result<Boolean>

        val flowController: Any?
    }
}

class PasswordManagerViewModelFactory(
    private val first: Any?,
    private val second: PasswordManagerViewModel.ResultListener?,
    private val third: Any?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PasswordManagerViewModel(second) as T
}

/** What the toolkit hands the password-manager screens before starting them; unset here. */
object PasswordManagerDependencies {
    /** Passed on to the factory; the tree does not show what the toolkit puts here. */
    val first: Any? = null

    /** The listener of the screens' outcome. */
    val second: PasswordManagerViewModel.ResultListener? = null

    /** Passed on to the factory; the tree does not show what the toolkit puts here. */
    val third: Any? = null
}
