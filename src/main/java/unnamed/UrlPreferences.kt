package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The URL preferences of the app. The start-up ones (store, override store, monitor) hold the host
 * override: a base URL such as "http://127.0.0.1:8080" under [HOST_OVERRIDE_KEY] in the default
 * shared preferences, or, when that is unset, in the system property of the same name. Every
 * request the app builds from a fixed address (the remote config first) then goes to that host,
 * with its path and query kept.
 */
class UrlPreferences private constructor(
    val store: PreferenceStore?,
    val overrideStore: PreferenceStore?,
    val monitor: ForegroundMonitor?,
    val urlFactory: UrlFactory?,
    val appPreferences: AppPreferences?,
    val toggles: ToggleProvider?,
    val environment: AppEnvironment?,
    val remoteConfig: AppClientHolder?,
) {
    constructor(store: PreferenceStore, overrideStore: PreferenceStore, monitor: ForegroundMonitor) :
        this(store, overrideStore, monitor, null, null, null, null, null)

    constructor(
        urlFactory: UrlFactory,
        appPreferences: AppPreferences,
        toggles: ToggleProvider,
        environment: AppEnvironment,
        remoteConfig: AppClientHolder,
    ) : this(null, null, null, urlFactory, appPreferences, toggles, environment, remoteConfig)

    /** The base URL every fixed host is replaced by, or null to keep the real hosts. */
    fun hostOverride(): String? =
        overrideStore?.preferences?.getString(HOST_OVERRIDE_KEY, null)?.takeIf { it.isNotBlank() }
            ?: System.getProperty(HOST_OVERRIDE_KEY)?.takeIf { it.isNotBlank() }

    /** The remote config holder the tab URLs come from (the tab list, ValueMapper2 kind 20, reads it as a UrlSource). */
    val source: AppClientHolder? get() = remoteConfig ?: monitor?.remoteConfig

    /** The Home tab's URL: the homepage of the remote config's tab URLs; throws before the bootstrap set a config. */
    fun homeUrl(): String = (source ?: throw IllegalStateException("No remote config yet")).sectionUrls().homepage

    /**
     * The page the app shows now: the URL kept under "currentUrl" (the navigation view model keeps it
     * as the route stack changes), or the Home tab's URL before any was kept.
     */
    fun getCurrentUrl(): String = store?.preferences?.getString("currentUrl", null) ?: homeUrl()

    /** What a share without a page URL of its own sends (ComposeHelper's share intent): the page shown now. */
    fun shareUrl(): String = getCurrentUrl()

    fun resolve(url: String): String {
        val base = hostOverride() ?: return url
        return rewriteHost(url, base)
    }

    companion object {
        const val HOST_OVERRIDE_KEY = "sport.host_override"

        /** [url] with the scheme, host and port of [base]; left alone when either is no HTTP URL. */
        @JvmStatic fun rewriteHost(url: String, base: String): String {
            val target = base.toHttpUrlOrNull() ?: return url
            val source = url.toHttpUrlOrNull() ?: return url
            return source.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build().toString()
        }
    }
}
