package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

/**
 * Where a screen's content load stands, as the topic and page screens keep it (TopicsFollowViewModel,
 * ContentPresenter, the topics carousel): still loading, loaded (LoadedState), empty, or failed with
 * a reason. Every state is a FollowsDataState: the view model's toggle control hands each one to the
 * edit-topics listeners.
 */
interface ContentState : FollowsDataState

/** The content is still loading. */
object LoadingState : ContentState

/** The load finished with nothing to show. */
object EmptyState : ContentState

/** The load failed; [reason] tells the screen which error view to show. */
data class ErrorState(@JvmField val reason: ErrorReason) : Loading(reason), ContentState
