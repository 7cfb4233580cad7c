package unnamed

/** What the reorder screen announces of a moved topic (after "edit_topics_moved"): its title. */
internal object ReorderTargets {
    fun of(topic: FollowingTopicData): String = topic.title
}
