package unnamed

/**
 * A connection that threads wait on (TaggedHolder kind 20): its [playerView] and [session] are
 * cleared under [lock] when the connection ends, and the waiters are woken.
 */
class BlockingConnection {
    @JvmField
    val lock = Any()

    @JvmField
    var playerView: Any? = null

    @JvmField
    var session: Any? = null
}
