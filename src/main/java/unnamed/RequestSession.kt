package unnamed

import java.io.IOException
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import uk.co.quarator.authtoolkit.Config

/**
 * One name the shrinker gave several of the app's holders: the fields are untyped where
 * the roles differ, and the roles live in their callers.
 * - The auth toolkit's remote-config repository (AuthToolkitUtils.initAuthToolkit sets its store, client,
 *   allow-list manager, last known config, config request and callback; AuthFlowController, AuthUrlBuilder
 *   and DeferredTask read the current config; DelayedRetryContinuation refreshes it).
 * - A topic page's sign-in prompt host (ComposeLambda4 records the pending follow change in [w] and reads
 *   the page's router from [d]).
 * - A retrying session (SwitchedAction kind 17 reads its [handler]).
 * - The holder ComponentHub hands Comscore's delegate (RequestSession(5)).
 * - A session whose data updates merge into (FocusHandler kinds 23, 24: [current], [merge]).
 * - The topic page's follow-state writer (TopicPageViewModel's applyFollowState: every topic header of
 *   the page's components takes the state; the original body is not shown).
 */
class RequestSession(@JvmField val kind: Byte) {

    constructor() : this(0)

    @JvmField
    var store: Any? = null

    @JvmField
    var client: Any? = null

    @JvmField
    var allowListManager: Any? = null

    /** The cached or default config; set before any network load (AuthToolkitUtils). */
    @JvmField
    var lastKnownConfig: Any? = null

    @JvmField
    var configRequest: Any? = null

    @JvmField
    var configCallback: Any? = null

    @JvmField
    var handler: SessionHandler? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var w: Any? = null

    /** The config in force: the last one stored or loaded. */
    /** The session's current data (FocusHandler kind 24 merges an update into it). */
    @JvmField
    var current: Any? = null

    /** [base] with [update]'s values laid over it; the original merge is not shown. */
    fun merge(base: SessionData, update: SessionData): SessionData = SessionData(base.values + update.values)

    fun currentConfig(): Config = lastKnownConfig as Config

    /**
     * The auth toolkit's config load (DelayedRetryContinuation, at set-up when no config of this version is
     * cached): the config request's URL (sent to the app's host override, as the app's fixed addresses are) is
     * fetched, and a config that decodes becomes the one in force and is cached with its version. A failed load
     * leaves the cached or default config in use. Its caller's timeout interrupts the fetch.
     */
    suspend fun refresh() {
        val url = UrlSettings.resolve((configRequest as HttpRequest).url)
        val text = runInterruptible {
            try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                    .use { if (it.isSuccessful) it.body?.string() else null }
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        val config = parseConfig(text) ?: return
        lastKnownConfig = config
        (store as LocalSharedPrefsDataStore).write("REMOTE_CONFIG", text)
        (store as LocalSharedPrefsDataStore).write("REMOTE_CONFIG_VERSION", "28.0.0")
    }

    /** [components] with every topic header's follow button in [state]; the other components as they are. */
    fun applyFollowState(state: TopicFollowState, components: List<Any?>): List<Any?> =
        components.map { if (it is TopicHeader) it.copy(followButton = it.followButton?.copy(buttonState = state)) else it }

    /** The auth settings are the config's own fields (AuthFlowController reads them under this name). */
    fun authConfig(): Config = currentConfig()

    /** Java callers read the same config as getConfig() (AuthUrlBuilder, DeferredTask). */
    val config: Config
        get() = currentConfig()

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * The config stored as JSON under "REMOTE_CONFIG"; null when none is stored or it does not
         * decode, so the caller falls back to a default Config.
         */
        @JvmStatic
        fun parseConfig(text: String?): Config? {
            if (text.isNullOrEmpty()) {
                return null
            }
            return try {
                json.decodeFromString(Config.serializer(), text)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
