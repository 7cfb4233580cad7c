// Stand-in for the auth toolkit's one-tap sign-in view model (the sign-in service can't be had):
// the flow's state for the screen, its in-progress flag, the prompt's answer and the password
// sign-in, which fails here since there is no account service to take it.
package uk.co.quarator.authtoolkit.onetap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OneTapSignInViewModel : ViewModel() {
    private val state = MutableLiveData<SignInState>()
    private var signInInProgress = false
    private var failureCallback: FailureCallback? = null

    fun stateLiveData(): LiveData<SignInState> = state

    fun isSignInInProgress(): Boolean = signInInProgress

    fun setSignInInProgress(inProgress: Boolean) {
        signInInProgress = inProgress
    }

    /** Any answer to the share-sign-in prompt ends the flow. */
    fun handlePromptAction(action: PromptAction, label: String) {
        state.value = SignInState.FINISH
    }

    fun signInWithPassword(username: String, password: String) {
        state.value = SignInState.SIGN_IN_FAILED
    }

    fun failureCallback(): FailureCallback? = failureCallback

    fun interface FailureCallback {
        fun onFailure(failureType: FailureType)
    }
}

object OneTapViewModels {
    fun get(activity: androidx.fragment.app.FragmentActivity): ViewModel =
        androidx.lifecycle.ViewModelProvider(activity)[OneTapSignInViewModel::class.java]
}

enum class SignInState {
    SIGN_IN_FAILED,
    SHARE_SIGN_IN_PROMPT,
    SHARE_SIGN_IN_PROMPT_WITH_NEVER_OPTION,
    FINISH,
}

enum class FailureType {
    OneTapCanceled,
    AuthCodeFailure,
    NoCredentialFailure,
}

enum class PromptAction {
    ENABLE,
    NOT_NOW,
    NEVER,
}
