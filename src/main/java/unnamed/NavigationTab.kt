package unnamed

/**
 * One tab of the bottom bar: the menu item id (also its order), its title and icon, and the route
 * the tab opens. [labelRes] is the string resource of the title. Built by ValueMapper2 kind 20
 * (the tab list) and read by BottomNavigationBinder.
 */
data class NavigationTab(
    @JvmField val labelRes: Int,
    @JvmField val route: Route,
    @JvmField val title: String,
    @JvmField val itemId: Int,
    @JvmField val iconRes: Int
)
