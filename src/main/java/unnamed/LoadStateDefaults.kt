package unnamed

/**
 * The web page's load-state defaults, which MenuItemHandler touches (LoadStateDefaults.INSTANCE)
 * for an unhandled menu item. No member of it is read in the tree.
 */
object LoadStateDefaults
