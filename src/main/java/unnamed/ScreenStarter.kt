package unnamed

import androidx.fragment.app.FragmentManager

/**
 * Puts one of the start-up screens into the start-up fragment's child container: the first commit's
 * show actions of [fragment] (FragmentActionFunction kinds 3 to 6: splash, content, error, disabled).
 */
class ScreenStarter(private val fragment: StartUpFragment) {

    fun showInitialSplashScreen(manager: FragmentManager) = show(3)

    fun showInitialContentScreen(manager: FragmentManager) = show(4)

    fun showInitialErrorScreen(manager: FragmentManager) = show(5)

    fun showInitialDisabledScreen(manager: FragmentManager) = show(6)

    private fun show(kind: Int) {
        FragmentActionFunction(0, fragment, StartUpFragment::class.java, "show", "show()V", 0, kind.toByte()).invoke()
    }
}
