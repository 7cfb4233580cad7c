package unnamed

/**
 * A finished drag on the followed-topics reorder list (the presenter's followItemDragListener
 * hears it): the list in its new order ([item]) and the topic that was moved ([target]). The
 * presenter files it as a ReorderAction and announces the moved topic.
 */
internal data class ReorderRequest(
    val item: List<Any>,
    val target: FollowingTopicData,
)
