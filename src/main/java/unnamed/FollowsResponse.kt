/*
 * A serializable wrapper whose single data field holds a FollowsData payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FollowsResponse(
    val data: FollowsData
)
