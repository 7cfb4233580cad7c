package unnamed

/** The user's follows on the follows service: a list of follow and unfollow requests is sent in batches. */
class FollowsRepository(private val sender: FollowBatchSender) {
    suspend fun updateFollows(follows: List<UasFollow>): Result<List<UasFollow>> = sender.sendFollowEvents(follows)
}
