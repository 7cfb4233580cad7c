package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment as qk4
import unnamed.SavedStateOwnerHost as w67
import unnamed.ProfilePresenter as w30
import unnamed.FragmentStateOwner as v58
import unnamed.ProfileViewModelProvider as g77
import unnamed.ProfileModelFactory as a2
import unnamed.InjectingApplication as gfb
import unnamed.InjectionRequest as k0

class ProfileFragment2 : qk4(R.layout.fragment_profile_older), w67 {
    var presenter: w30? = null
    val savedStateRegistryOwner = v58(this)
    /**
     * Kotlin runs property initializers in order, so this must stay after savedStateRegistryOwner.
     */
    val viewModelProvider = g77(savedStateRegistryOwner, a2(this, 20))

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
        var fragment: qk4? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        val applicationContext = context?.applicationContext
        val application = applicationContext as? gfb
        // Nothing is registered when the application context is not a gfb.
        application?.a(k0(this, this, view, 3))
    }

    override fun d(): v58 {
        return savedStateRegistryOwner
    }
}
