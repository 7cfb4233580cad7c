package unnamed

/**
 * The edit-topics screen's state once its follows are saved (MenuItemHandler: the Done item
 * finishes the screen in this state or in [FollowingState]). A [ContentState] like the view
 * model's other states; what sets it is not shown in the tree.
 */
object FollowedState : ContentState
