package unnamed

/** Which reactions service reactions go to. */
enum class ReactionsEnvironment { TEST, LIVE }
