package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem

/** What the follows screens show: the topics one can follow, and the user's follows. */
class EditFollowsState(private val topics: List<FollowableItem>, private val followedItems: List<FollowResponse>) {

    fun getTopics(): List<FollowableItem> = topics

    fun getFollowedItems(): List<FollowResponse> = followedItems
}
