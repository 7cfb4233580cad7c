package unnamed

import kotlinx.serialization.Serializable

/**
 * Whether the user follows a topic.
 */
@Serializable
enum class FollowState {
    FOLLOWED,
    UNFOLLOWED,
}
