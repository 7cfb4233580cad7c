package unnamed

import androidx.core.view.GravityCompat

/**
 * The content root controller's callbacks for a dispatched route (NavigationViewModel's
 * forwardStack, kind 0, for a route that starts a new stack, and backStack, kind 1, for a route
 * pushed on it). The route's page opens through the controller's fragment request (the content
 * root's navigator, DispatchFunction12 kind 17): a tab root's destination replaces the top level,
 * any other page goes on the child back stack. Going somewhere closes the side menu, and a new
 * stack also brings the app bar back into view.
 */
class MenuVisibilityListener(@JvmField val controller: MenuController, @JvmField val kind: Byte) : (Route) -> Unit {
    override fun invoke(route: Route) {
        controller.fragment.drawerLayout?.closeDrawer(GravityCompat.START)
        if (kind.toInt() == 0) {
            (controller.coordinator.primary as ContentLayoutHelper).appBar.setExpanded(true)
        }
        controller.resources.invoke(destinationOf(route))
    }

    /** The destination whose fragment shows [route]: the tab roots (each the root of the content area) and a short have their own, other pages show the route's content. */
    private fun destinationOf(route: Route): ParcelableValue = when (route) {
        is HomepageRoute -> AppCoreHomepage.INSTANCE
        is MySportDestination -> MySport.INSTANCE
        is AllSportDestination -> AllSport.INSTANCE
        is ShortsDestination -> ShortsTabPage(route.url)
        is PortraitShortFormVideo -> PsfvPage(route.url)
        is ScoresDestination -> TabContentPage(route)
        else -> ContentPage(route)
    }
}
