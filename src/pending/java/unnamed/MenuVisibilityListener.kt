package unnamed

import androidx.core.view.GravityCompat

/**
 * The content root controller's callbacks for a dispatched route (NavigationViewModel's
 * forwardStack, kind 0, for a route that starts a new stack, and backStack, kind 1, for a route
 * pushed on it): going somewhere closes the side menu, and a new stack (a tab root) also brings the
 * app bar back into view.
 */
class MenuVisibilityListener(@JvmField val controller: MenuController, @JvmField val kind: Byte) : (Route) -> Unit {
    override fun invoke(route: Route) {
        controller.fragment.drawerLayout?.closeDrawer(GravityCompat.START)
        if (kind.toInt() == 0) {
            (controller.coordinator.primary as ContentLayoutHelper).appBar.setExpanded(true)
        }
    }
}
