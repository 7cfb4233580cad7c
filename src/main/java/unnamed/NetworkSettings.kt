package unnamed

/** Where the HTTP cache lives, and whether requests are logged (debug mode only). */
class NetworkSettings(val cachePath: String, val loggingEnabled: Boolean)
