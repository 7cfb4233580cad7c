/*
 * Data class carrying the updated list together with the reordered topic.
 */
package unnamed

internal data class ReorderAction(
    val updatedList: List<Any>,
    val reorderedTopic: FollowingTopicData
) : ReorderSource, Reorderable
