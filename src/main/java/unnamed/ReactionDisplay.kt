package unnamed

/** The reactions of [content] in [groupName] were shown (sent as a "display" user action). */
data class ReactionDisplay(val groupName: String, val content: ContentData) : ReactionEvent

/**
 * The parameters of a reaction event's user action (TaggedWrapper.trackVideoEvent): the reactions
 * group it belongs to, as the like tap's parameters name it. Other reaction parameters are not shown.
 */
object ReactionTracking {
    @JvmStatic
    fun paramsFor(event: ReactionEvent): HashMap<String, Any?> {
        val params = hashMapOf<String, Any?>(
            "event_entity_name" to "item",
            "group_type" to "reactions",
        )
        when (event) {
            is ReactionDisplay -> {
                params["group_name"] = event.groupName
                params["group_resource_id"] = event.content.id
            }
            is LikeClick -> {
                params["group_name"] = event.groupName
                params["group_resource_id"] = event.content.id
            }
        }
        return params
    }
}
