package unnamed

import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * A page's native fragment shown in place of its web content (ScrollTrackingFragment's
 * native-fragment messages): shown in the page's container under a tag, hidden again by that tag,
 * or, when dismissed, the activity goes back.
 */
class SwappedFragmentHost(private val page: Fragment) {
    fun showSwappedFragment(tag: String, fragment: Fragment) {
        page.childFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, tag).commit()
    }

    fun hideCurrentFragmentInstance() {
        val manager = page.childFragmentManager
        val current = manager.findFragmentByTag("swapped_native_fragment") ?: return
        manager.beginTransaction().remove(current).commit()
    }

    fun requestBackOrCloseActivity() {
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
