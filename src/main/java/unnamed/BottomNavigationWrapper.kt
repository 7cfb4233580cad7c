package unnamed

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The bottom bar that BottomNavigationBinder drives: the view, whether the binder has hidden it,
 * and the handler that a tab's menu item calls with its tab (CheckableMenuItemListener).
 */
class BottomNavigationWrapper(@JvmField val bottomNav: BottomNavigationView) {
    @JvmField
    var hidden = false

    @JvmField
    var onChangeListener: Function1<Any?, Any?>? = null
}
