package unnamed

/**
 * What a touch on a side menu row does (TreeNodeItem.createTouchDelegate): the first commit's
 * MenuItemAction, the row's action and whether the menu closes after it.
 */
typealias ItemAction = MenuItemAction
