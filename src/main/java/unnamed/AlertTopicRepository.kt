package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationItem

/**
 * The alert topics (a [TopicRepository]): the notifications document at the remote config's
 * notifications URL, read through its cached [source] (held three hours) on each call ([getTopics]: its menu tree, [getTopic]: one
 * topic by id or slug), and the set of subscribed alert tags with its sync state, which the alert
 * toggle (DispatchLambda kind 26) edits along with the push channel's tags.
 */
class AlertTopicRepository(
    private val source: CachedApiSource,
    private val url: () -> String,
    preferences: SharedPreferences,
) : TopicRepository {
    override val topics = StringSetPreference(preferences, "subscribed_alert_tags")

    override val syncState = SyncState()

    override suspend fun getTopics(): LoadResult = load { it.menuItems }

    /** The topic whose id or slug is [id]; null when there is none or the document cannot be had. */
    override suspend fun getTopic(id: String): NotificationItem? =
        (load { document -> document.allItems.firstOrNull { it.id == id || it.slug == id } } as? LoadSuccess)?.value as NotificationItem?

    private suspend fun load(part: (NotificationEndpointDataWrapper) -> Any?): LoadResult =
        try {
            LoadSuccess(part(source.value(url()) as NotificationEndpointDataWrapper))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadFailure(e)
        }
}
