package unnamed

import android.view.View
import androidx.core.view.GravityCompat
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * A click on the side menu's behalf. Kind 23 is the toolbar's navigation button of the content root
 * (ScreenSetupAction kind 0 sets it on the drawer toggle): opens the side menu, or closes it when it
 * is open. Kind 2 is the menu's retry button (its set-up, BindingLambda kind 10): the menu loads again.
 */
class MenuFragmentAction(@JvmField val menuFragment: MenuFragment, @JvmField val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind.toInt() == 2) {
            menuFragment.viewModel?.refresh()
            return
        }
        val drawer = menuFragment.drawerLayout ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }
}
