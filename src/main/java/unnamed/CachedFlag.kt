package unnamed

/** A flag kept with the time it was last set (milliseconds since the epoch; 0 while never set). */
class CachedFlag {
    @JvmField
    var value: Boolean? = null

    @JvmField
    var updatedAt: Long = 0L
}
