package unnamed

/**
 * The touch action of a side menu row (TreeNodeItem.createTouchDelegate builds it with kind 15): the
 * first commit's DispatchingFunction0, whose kind 15 opens the route of the row's link (as the
 * row's ContextProvider resolves it) and reports the click with the row's tracking name.
 */
typealias SharedCallback = DispatchingFunction0
