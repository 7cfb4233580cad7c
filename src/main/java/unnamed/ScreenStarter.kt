package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import uk.co.quarator.android.sport.R

/**
 * Puts one of the start-up screens into the start-up fragment's child container. A screen already
 * there under its tag is kept, and nothing changes once the fragment manager has saved its state.
 */
class ScreenStarter {

    /** Clears the child container, so the start-up fragment's own splash layout shows. */
    fun showInitialSplashScreen(manager: FragmentManager) {
        if (manager.isStateSaved) return
        val shown = manager.findFragmentById(R.id.child_container) ?: return
        manager.beginTransaction().remove(shown).commit()
    }

    fun showInitialContentScreen(manager: FragmentManager) {
        show(manager, AppEnabledFragment(), "AppEnabledFragment")
    }

    fun showInitialErrorScreen(manager: FragmentManager) {
        show(manager, BootstrapErrorFragment(), "BootstrapErrorFragment")
    }

    fun showInitialDisabledScreen(manager: FragmentManager) {
        show(manager, AppDisabledFragment(), "AppDisabledFragment")
    }

    private fun show(manager: FragmentManager, fragment: Fragment, tag: String) {
        if (manager.isStateSaved || manager.findFragmentByTag(tag) != null) return
        DebugLog.log("StartUpFragment shows $tag")
        manager.beginTransaction()
            .replace(R.id.child_container, fragment, tag)
            .setPrimaryNavigationFragment(fragment)
            .commit()
    }
}
