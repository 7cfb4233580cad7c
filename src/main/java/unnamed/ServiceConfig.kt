package unnamed

/**
 * The app section of the remote config under the name ColorUtils2.parseError casts
 * AppServiceHub.config to (the same value: the cast holds) and TaggedHolder2's kind-19
 * constructor takes. ServiceGraph (Java, outside the cluster) names it too: Java cannot see this
 * alias, so when it joins it names AppConfig.
 */
typealias ServiceConfig = uk.co.quarator.nswapps.remoteconfig.sport.AppConfig
