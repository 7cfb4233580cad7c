package uk.co.quarator.android.sport.feature.rss

import android.content.Context
import com.android.volley.RequestQueue
import java.net.URI
import java.net.URISyntaxException
import uk.co.quarator.android.sport.feature.widget.WidgetConfigManager
import uk.co.quarator.android.sport.network.RequestFactory
import uk.co.quarator.android.sport.util.AppInfo

/**
 * The headlines feed the hero widget shows: the first feed the widget service lists (the service
 * the home-screen widgets list their feeds from), how often the widget refreshes it, and the
 * article address of each of its items, whose ids are their links.
 */
class RssFeature {

    /**
     * Asks the widget service for its feeds when they were not asked for yet. The answer comes
     * later, so until the service has named a feed once (the last answer is kept) the feature is
     * not enabled. The app info, queue and request factory are taken as the callers hand them; the
     * feed is named by the widget service alone.
     */
    fun configure(context: Context, appInfo: AppInfo, queue: RequestQueue, factory: RequestFactory) {
        WidgetConfigManager.getInstance().requestConfig()
    }

    fun isEnabled(): Boolean = getUrl() != null

    /** The feed's address; null while the feature is not enabled. */
    fun getUrl(): String? = WidgetConfigManager.getInstance().getFirstFeedUrl()

    /** Seconds between the widget's refreshes. */
    fun getRefreshInterval(): Int = REFRESH_INTERVAL_SECONDS

    /** The article address of a feed item: its link, resolved against the feed's address when relative. */
    fun getUrl(key: String): String {
        val base = getUrl() ?: return key
        return try {
            URI(base).resolve(key).toString()
        } catch (e: URISyntaxException) {
            key
        } catch (e: IllegalArgumentException) {
            key
        }
    }

    /** The feed key of a hero widget item: the item's id, which is its link. */
    fun toRssKey(itemId: String): String = itemId

    /** The article address a widget URL stands for. */
    fun resolveUrl(widgetUrl: String): String = getUrl(widgetUrl)

    private companion object {
        const val REFRESH_INTERVAL_SECONDS = 300
    }
}
