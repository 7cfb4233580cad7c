package unnamed

import kotlinx.serialization.Serializable

/**
 * A topic in the user's follows: its resource id, title, disambiguation hint and follow state.
 */
@Serializable
data class FollowItem(
    val resourceId: String,
    val title: String,
    val hint: String?,
    val followState: FollowState,
)
