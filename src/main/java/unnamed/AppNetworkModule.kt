package unnamed

/**
 * Built with a number it is the app's network module (client and the two Retrofit factories, set
 * after construction). Built with three values it keeps a service's parts together: a fetcher,
 * client id and environment for reactions; a datafile cache, logger and profile map for the
 * experiment user profiles.
 */
class AppNetworkModule(val first: Any?, val second: Any? = null, val third: Any? = null) {
    var client: Any? = null
    var retrofitFactory: Any? = null
    var builderFactory: Any? = null
}
