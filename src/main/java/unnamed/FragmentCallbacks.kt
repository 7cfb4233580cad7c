package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * A screen's back handling: [register] adds [onBack] to the activity's back dispatcher for as
 * long as the fragment's view lives (androidx.activity's addCallback, enabled).
 */
object FragmentCallbacks {
    fun register(fragment: Fragment, onBack: OnBackPressedCallback.() -> Unit) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, true, onBack)
    }
}
