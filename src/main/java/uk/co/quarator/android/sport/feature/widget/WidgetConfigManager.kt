package uk.co.quarator.android.sport.feature.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.data.sync.NetworkUtils
import uk.co.quarator.android.sport.feature.widget.headlines.HeadlinesConfiguration
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetConfig
import unnamed.AppComponentProvider
import unnamed.AppContextHolder
import unnamed.EnvironmentConfig
import unnamed.components

/**
 * The topics the older headlines widgets can show, with each topic's feed: the widget service's
 * config (the one the home-screen widgets' setup screen lists its feeds from). The last config
 * the service gave is kept, so widgets find their feeds after a restart. Listeners hear, on the
 * main thread, when a request ends.
 */
class WidgetConfigManager private constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val adapter = Moshi.Builder().build().adapter(WidgetConfig::class.java)
    private val listeners = CopyOnWriteArrayList<WidgetConfigListener>()

    @Volatile private var config: WidgetConfig? = prefs.getString(KEY_CONFIG, null)?.let {
        try {
            adapter.fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    @Volatile private var requestStarted = false
    @Volatile private var requestFinished = false
    @Volatile private var requestSuccessful = false

    /** True until the service's config turns the widgets off. */
    fun isEnabled(): Boolean = config?.enabled ?: true

    fun isConfigLoaded(): Boolean = config != null

    /** The topics, each with its id and name; null before any config was loaded. */
    fun getConfiguration(): HeadlinesConfiguration? = config?.let {
        val gson = Gson()
        val json = JsonObject()
        json.add("items", gson.toJsonTree(it.headlines))
        gson.fromJson(json, HeadlinesConfiguration::class.java)
    }

    fun isRequestFinished(): Boolean = requestFinished

    fun isRequestSuccessful(): Boolean = requestSuccessful

    /** Asks the service for its config when nothing was asked yet or the last request failed. */
    fun addListener(listener: WidgetConfigListener) {
        listeners.add(listener)
        requestConfig()
    }

    fun removeListener(listener: WidgetConfigListener) {
        listeners.remove(listener)
    }

    /** The feed of the topic, or null when the config names no such topic. */
    fun getFeedUrl(topicId: String?): String? = config?.headlines?.firstOrNull { it.id == topicId }?.url

    /** The first feed the config lists, or null when it lists none or turns the widgets off. */
    fun getFirstFeedUrl(): String? = config?.takeIf { it.enabled }?.headlines?.firstOrNull()?.url

    @Synchronized
    fun requestConfig() {
        if (requestStarted && !(requestFinished && !requestSuccessful)) return
        val provider = context as? AppComponentProvider ?: return
        requestStarted = true
        requestFinished = false
        provider.withCoreContext { core ->
            CoroutineScope(Dispatchers.IO).launch {
                val loaded = try {
                    core.components().uastService().getConfig(EDITION, PLATFORM, EnvironmentConfig.INSTANCE.env, VERSION)
                } catch (e: Exception) {
                    null
                }
                if (loaded != null) {
                    config = loaded
                    prefs.edit().putString(KEY_CONFIG, adapter.toJson(loaded)).apply()
                }
                requestSuccessful = loaded != null
                requestFinished = true
                Handler(Looper.getMainLooper()).post {
                    for (listener in listeners) {
                        if (loaded != null) listener.onConfigStatus(NetworkUtils.getStatus(context))
                        else listener.onConfigError(R.string.widget_error_disabled)
                    }
                }
            }
        }
    }

    companion object {
        private const val PREFS = "widget_config"
        private const val KEY_CONFIG = "config"
        private const val EDITION = "international"
        private const val PLATFORM = "android"
        private const val VERSION = "1"

        private var instance: WidgetConfigManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): WidgetConfigManager =
            instance ?: WidgetConfigManager(AppContextHolder.application).also { instance = it }
    }
}
