package unnamed

/**
 * One tab of the bottom bar: the menu item id (also its order), its title and icon, and the route
 * the tab opens. [labelRes] is the string resource of the title. Built by ValueMapper2 kind 20
 * (the tab list) and read by BottomNavigationBinder.
 */
data class NavigationTab(
    val labelRes: Int,
    val route: Route,
    val title: String,
    val itemId: Int,
    val iconRes: Int
)
