package unnamed

/**
 * The user's followed topics as the edit-topics screen changes them, and the follow events sent
 * for the changes. [applyFollowState] gives the followed list after one follow or unfollow;
 * [send] hands the events to the follows service's [sender].
 */
class FollowRepository(private val sender: FollowEventSender) {

    /**
     * The list [items] after [source] is given [state]: a followed topic is added at the end
     * (once: a topic already in the list keeps its place) and marked followed; an unfollowed one
     * is taken out. Topics are matched by id.
     */
    fun applyFollowState(source: FollowableTopic, items: List<FollowableTopic>, state: FollowState): List<FollowableTopic> =
        when (state) {
            FollowState.FOLLOWED ->
                if (items.any { it.id == source.id }) items
                else items + source.copy(followState = FollowState.FOLLOWED)
            FollowState.UNFOLLOWED -> items.filter { it.id != source.id }
        }

    suspend fun send(events: List<FollowEvent>): Result<Any?> = sender.send(events)
}
