package unnamed

/** What the Welredor identify and publish steps need: the identify API, the user id, the network error handler, the logger and the events table. */
class ServiceBundle(
    @JvmField val identifyApi: Any?,
    @JvmField val userIdProvider: Any?,
    @JvmField val errorHandler: Any?,
    @JvmField val logger: Any?,
    @JvmField val eventDao: Any?,
)
