package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class ProfileFragment2 : Fragment(R.layout.fragment_profile_older), SavedStateOwnerHost {
    var presenter: ProfilePresenter? = null
    val savedStateRegistryOwner = FragmentStateOwner(this)
    /**
     * Kotlin runs property initializers in order, so this must stay after savedStateRegistryOwner.
     */
    val viewModelProvider = ProfileViewModelProvider(savedStateRegistryOwner, ProfileModelFactory(this, 20))

    override fun onDestroyView() {
        // The base's onDestroyView runs before the presenter's h is cleared. A null presenter is skipped.
        super.onDestroyView()
        val presenter = this.presenter
        if (presenter != null) {
            presenter.h = null
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Walks up to the topmost parent fragment; the result is not used
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        val applicationContext = context?.applicationContext
        val application = applicationContext as? InjectingApplication
        // Nothing is registered when the application context is not a InjectingApplication.
        application?.a(InjectionRequest(this, this, view, 3))
    }

    override fun d(): FragmentStateOwner {
        return savedStateRegistryOwner
    }
}
