package unnamed

import uk.co.quarator.android.editmytopics.FollowsDataState

/**
 * The edit-topics screens' followed topics once loaded: the list, and which list the last change
 * came from (the reorder screen scrolls back to the top after a search or suggestion change). It is
 * the loaded form of the followed-topics data state the reorder presenter is updated from.
 */
data class LoadedState(
    @JvmField val items: List<FollowableTopic>,
    @JvmField val source: TopicSource,
) : ContentState, FollowsDataState
