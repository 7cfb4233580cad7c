package unnamed

/**
 * The edit-topics screen's state while its follows are being saved (MenuItemHandler: the Done item
 * finishes the screen in this state or in [FollowedState], retries the save in ErrorState). A
 * [ContentState] like the view model's other states; what sets it is not shown in the tree.
 */
object FollowingState : ContentState
