package unnamed

/** Turns the follows service's response into the list of followed items (TaggedHolder3.loadFollows). */
class FollowsParser : (FollowsResponse) -> List<FollowItem> {
    override fun invoke(response: FollowsResponse): List<FollowItem> = response.data.follows
}
