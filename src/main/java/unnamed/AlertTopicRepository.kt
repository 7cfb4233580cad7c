package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationMenuItem
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuSection
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic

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
) : TopicRepository, NotificationMenuRepository {
    override val topics = StringSetPreference(preferences, "subscribed_alert_tags")

    override val syncState = SyncState()

    override suspend fun getTopics(): LoadResult = load { it.menuItems }

    /** The topic whose id or slug is [id]; null when there is none or the document cannot be had. */
    override suspend fun getTopic(id: String): NotificationItem? =
        (load { document -> document.allItems.firstOrNull { it.id == id || it.slug == id } } as? LoadSuccess)?.value as NotificationItem?

    /** Every alert topic of the document (its allItems); none when it cannot be had. */
    suspend fun getAllTopics(): List<NotificationItem> =
        ((load { it.allItems } as? LoadSuccess)?.value as List<NotificationItem>?).orEmpty()

    /**
     * The alert settings menu (TaggedWrapper.loadNotificationGroup): the menu tree as one root group
     * (no name or slug); a node with children is a group, a leaf a topic, as ConfigHolder6.searchTopic reads it.
     */
    override suspend fun fetchMenu(): LoadResult = (getTopics() as? LoadSuccess)?.let { menu ->
        Loaded(listOf(NotificationMenuGroup(null, NotificationMenuSection(null, (menu.value as List<NotificationMenuItem>).map(::menuEntry)), null)))
    } ?: LoadFailed

    private fun menuEntry(item: NotificationMenuItem): NotificationMenuEntry = with(item.data) {
        val children = item.children
        if (children.isNullOrEmpty()) NotificationMenuTopic(name, id, disambiguation, slug)
        else NotificationMenuGroup(name, NotificationMenuSection(name, children.map(::menuEntry)), slug)
    }

    private suspend fun load(part: (NotificationEndpointDataWrapper) -> Any?): LoadResult =
        try {
            LoadSuccess(part(source.value(url()) as NotificationEndpointDataWrapper))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadFailure(e)
        }
}
