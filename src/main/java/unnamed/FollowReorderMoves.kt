package unnamed

/**
 * The reorder list's drag, as the presenter's followItemDragListener (SwitchedFunctionAdapter
 * kind 4) hands it on: the view model takes the reordered list as a user action, and the
 * presenter announces the move.
 */
internal fun TopicsFollowViewModel.applyReorder(event: ReorderAction) = onUserAction(event)

/** Announces a reorder ([event]) of the topic titled [title] (FollowReorderPresenter.showFollowMessage). */
fun FollowReorderPresenter.onReordered(event: ReorderSource, title: String) = showFollowMessage(event, title)
