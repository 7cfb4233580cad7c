package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The remote config's services section as a source: [g] gives the current one (the sign-out
 * cookie clearing reads its account config's cookiesToClearOnSignOut).
 */
interface RemoteServicesSource {
    fun g(): ServicesConfig
}
