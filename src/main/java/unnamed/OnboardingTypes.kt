package unnamed

/** A push channel a topic can be subscribed to: its title, its tag and whether it is on. */
data class TopicChannel(val title: String, val tag: String, val isSubscribed: Boolean)

/** The onboarding topics as the view model hands them to a waiting caller. */
data class TopicListResult(val topics: List<TopicState>)

/** Told the onboarding topic list each time a topic is unsubscribed. */
fun interface ListUpdater {
    operator fun invoke(topics: List<TopicState>)
}

/** What the onboarding screen's list shows; the view model keeps the one it is given. */
interface ListStateHandler

/** The sport data the onboarding view model is built with. */
interface SportDataSource

/** A followed topic as onboarding hands it on to the follow sync. */
data class FollowEntry(
    val id: String,
    val name: String,
    val slug: String?,
    val source: String?,
    val label: String?,
    val imageUrl: String?,
)
