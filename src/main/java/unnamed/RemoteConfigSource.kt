package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.AppConfig

/** Where the current remote app config is read from (the URL rewriter reads its rules from it). */
interface RemoteConfigSource {
    fun getConfig(): AppConfig
}
