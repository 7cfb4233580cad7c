package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The content root's views (content_root.xml), looked up once by ScreenSetupAction kind 0: the
 * drawer at the root ([view]), the app bar with its header image and toolbar, and the bottom bar.
 * The content root's controller (MenuController) reaches them through its coordinator.
 */
class ContentLayoutHelper(
    @JvmField val view: DrawerLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val image: ImageView,
    @JvmField val bottomNavigation: BottomNavigationView,
    @JvmField val toolbar: Toolbar,
    @JvmField val kind: Byte
)
