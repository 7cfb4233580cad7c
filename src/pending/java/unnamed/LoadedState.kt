package unnamed

/**
 * The edit-topics screens' followed topics once loaded: the list, and which list the last change
 * came from (the reorder screen scrolls back to the top after a search or suggestion change).
 */
data class LoadedState(
    @JvmField val items: List<FollowableTopic>,
    @JvmField val source: TopicSource,
) : ContentState
