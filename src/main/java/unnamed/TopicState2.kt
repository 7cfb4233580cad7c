package unnamed

/**
 * One row of the onboarding topic list (SignInFlowCoroutine.loadAndGroupItems builds it from a
 * topic and the feed item of the same id; OnboardingTopicHolder marks it followed or not; the
 * toggle control applies it, ActionDispatcher4 kind 5). The three flags are what the holder sets
 * together: [selected] and [checked] as the row shows, [followed] as the user chose; the list builder
 * starts all three from whether the topic is already followed (selected only when a feed item goes
 * with it). [expanded] is false in every row the tree builds. The toggle control hands it to its listeners
 * as the follow state it is (the onboarding page's rows, TopicsAdapter).
 */
data class TopicState2(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val displayTitle: String,
    @JvmField val feedId: String?,
    @JvmField val description: String?,
    @JvmField val entries: List<Any?>?,
    @JvmField var selected: Boolean,
    @JvmField var checked: Boolean,
    @JvmField val link: String?,
    @JvmField var followed: Boolean,
    @JvmField val expanded: Boolean = false,
) : uk.co.quarator.android.editmytopics.FollowsDataState {
    /**
     * The compiled default-argument form the list builder calls: the last argument is the
     * default mask (512 there), so [expanded] keeps its default.
     */
    constructor(
        id: String, title: String, displayTitle: String, feedId: String?, description: String?,
        entries: List<Any?>?, selected: Boolean, checked: Boolean, link: String?, followed: Boolean, mask: Int,
    ) : this(id, title, displayTitle, feedId, description, entries, selected, checked, link, followed, false)
}
