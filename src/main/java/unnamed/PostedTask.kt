package unnamed

import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * Work posted on the content root's drawer (ScreenSetupAction kind 0, kind 22): once the drawer is
 * laid out, the drawer toggle takes the drawer's state (the menu icon shows open or closed).
 */
class PostedTask(@JvmField val menuFragment: MenuFragment, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        menuFragment.drawerToggle?.syncState()
    }
}
