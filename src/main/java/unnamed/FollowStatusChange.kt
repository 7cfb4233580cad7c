package unnamed

/**
 * A follow or unfollow a signed-out user asked for on a topic page (ComposeLambda4's follow role):
 * the topic's id and title, its hint and the follow state asked for. The two last values are passed
 * as null by the one caller and read nowhere in the tree; what they hold is not shown.
 */
data class FollowStatusChange(
    val resourceId: String,
    val title: String,
    val hint: String?,
    val followState: FollowState,
    val extra: Any?,
    val source: Any?,
)
