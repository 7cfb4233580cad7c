package unnamed

import android.content.Context
import uk.co.quarator.nswapps.remoteconfig.sport.AppConfig
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig
import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig
import uk.co.quarator.nswapps.remoteconfig.sport.TabUrlsConfig

/**
 * Built by variant (13) it holds the current remote config, which the bootstrap sets; built from
 * the app state and a context it is the auth client, holding the signed-in user's access token.
 * The config holder is the source the URL rewriter and the route resolver read the app config from.
 */
class AppClientHolder private constructor(val variant: Byte, val appState: AppStateHolder?, val context: Context?) : RemoteConfigSource {
    constructor(variant: Byte) : this(variant, null, null)

    constructor(appState: AppStateHolder, context: Context) : this(0.toByte(), appState, context)

    @Volatile var config: RemoteConfig? = null

    @Volatile var accessToken: String? = null

    /** The services section of the current remote config; throws before the bootstrap set one. */
    fun currentConfig(): ServicesConfig =
        (config ?: throw IllegalStateException("No remote config yet")).servicesConfig

    /** The tab URLs of the current remote config (UrlSource, in src/pending until the tabs land); throws before the bootstrap set one. */
    fun sectionUrls(): TabUrlsConfig =
        (config ?: throw IllegalStateException("No remote config yet")).appConfig.urls.tabs

    /** The app section of the current remote config (the rewriter and router rules); throws before the bootstrap set one. */
    override fun getConfig(): AppConfig =
        (config ?: throw IllegalStateException("No remote config yet")).appConfig
}
