package uk.co.quarator.android.sport.feature.rss

import android.content.Context
import com.android.volley.RequestQueue
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.network.RequestFactory
import uk.co.quarator.android.sport.util.AppInfo
import unnamed.AppComponentProvider
import unnamed.AppEnvironmentSettings
import unnamed.components

/**
 * The headlines feed the hero widget shows: the first feed the widget service lists (the service
 * the home-screen widgets' setup screen lists its feeds from), how often the widget refreshes it,
 * and the article address of each of its items, whose ids are their links.
 */
class RssFeature(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The feed last named by the widget service, kept from one run to the next. */
    @Volatile private var url: String? = prefs.getString(KEY_URL, null)

    @Volatile private var requested = false

    /**
     * Asks the widget service, once per run, which feed to show. The answer comes later, so until
     * the service has named a feed (on the first run after install) the feature is not enabled.
     * The app info, queue and request factory are taken as the callers hand them; the feed is
     * named by the widget service alone.
     */
    fun configure(context: Context, appInfo: AppInfo, queue: RequestQueue, factory: RequestFactory) {
        val provider = context.applicationContext as? AppComponentProvider ?: return
        if (requested) return
        requested = true
        provider.withCoreContext { core ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val config = core.components().uastService()
                        .getConfig(EDITION, PLATFORM, AppEnvironmentSettings.environment, VERSION)
                    val feed = config.headlines.firstOrNull()?.url?.takeIf { config.enabled }
                    url = feed
                    prefs.edit().putString(KEY_URL, feed).apply()
                } catch (e: Exception) {
                    // Asked again at the next configure.
                    requested = false
                }
            }
        }
    }

    fun isEnabled(): Boolean = url != null

    /** The feed's address; null while the feature is not enabled. */
    fun getUrl(): String? = url

    /** Seconds between the widget's refreshes. */
    fun getRefreshInterval(): Int = REFRESH_INTERVAL_SECONDS

    /** The article address of a feed item: its link, resolved against the feed's address when relative. */
    fun getUrl(key: String): String {
        val base = url ?: return key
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
        const val PREFS = "rss_feature"
        const val KEY_URL = "url"
        const val REFRESH_INTERVAL_SECONDS = 300
        const val EDITION = "international"
        const val PLATFORM = "android"
        const val VERSION = "1"
    }
}
