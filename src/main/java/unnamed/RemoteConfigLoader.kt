package unnamed

import uk.co.quarator.android.sportdatamodule.api.RemoteConfigApi
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the remote config from [url] (through the host provider, so the host can be pointed
 * elsewhere) and keeps the last good copy in the cache. When the request fails the cached copy is
 * used; with no cached copy the failure goes to the caller.
 */
class RemoteConfigLoader(
    val url: String,
    val api: RemoteConfigApi,
    val cache: ConfigCache,
    val timeProvider: TimeProvider,
) {
    suspend fun load(hostProvider: HostProvider): RemoteConfig {
        val config = try {
            api.getRemoteConfig(hostProvider.resolve(url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return cache.readCached() as RemoteConfig? ?: throw e
        }
        ContentBase.storeCached(cache, config)
        return config
    }
}
