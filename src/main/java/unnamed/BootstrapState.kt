package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.DisabledMessage
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/**
 * What the bootstrap has reached. It starts at [BootstrapLoading] and ends in one of the other
 * three; a later refresh may move it on again.
 */
sealed class BootstrapState

/** The remote config is being fetched; the splash screen shows. */
object BootstrapLoading : BootstrapState()

/** The remote config was fetched (or read from the cache) and its status is "enabled". */
class BootstrapCompleted(val config: RemoteConfig) : BootstrapState()

/** The remote config says the app is switched off; the message tells the user why. */
class BootstrapDisabled(val config: RemoteConfig) : BootstrapState() {
    val message: DisabledMessage get() = config.disabledMessage
}

/** No remote config could be had, neither from the network nor from the cache. */
class BootstrapFailed(val error: BootstrapError) : BootstrapState()
