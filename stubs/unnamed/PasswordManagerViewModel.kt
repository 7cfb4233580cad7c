// Stand-in for the auth toolkit's password-manager view model, its factory and the holder of what the
// toolkit hands the password-manager screens (the sign-in service can't be had): no toolkit sets the
// holder here, so the screens get no listener, and no sign-in runs, so no credential result comes.
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PasswordManagerViewModel(val resultListener: ResultListener?) : ViewModel() {
    /** Set once the screen has begun its credential request, so a recreated screen does not repeat it. */
    var initialized = false

    private val result = MutableLiveData<AuthFailure>()

    /** The outcome of a sign-in with a saved credential; the screens finish with it. */
    val credentialResult: LiveData<AuthFailure> = result

    fun interface ResultListener {
        fun onResult(result: AuthFailure)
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
    var first: Any? = null

    /** The listener of the screens' outcome. */
    var second: PasswordManagerViewModel.ResultListener? = null

    /** Passed on to the factory; the tree does not show what the toolkit puts here. */
    var third: Any? = null
}
