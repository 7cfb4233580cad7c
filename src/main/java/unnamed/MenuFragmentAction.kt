package unnamed

import android.view.View
import androidx.core.view.GravityCompat
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * The toolbar's navigation button of the content root (ScreenSetupAction kind 0 sets it on the
 * drawer toggle, kind 23): opens the side menu, or closes it when it is open.
 */
class MenuFragmentAction(@JvmField val menuFragment: MenuFragment, @JvmField val kind: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        val drawer = menuFragment.drawerLayout ?: return
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            drawer.openDrawer(GravityCompat.START)
        }
    }
}
