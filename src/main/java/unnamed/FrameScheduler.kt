package unnamed

/**
 * Paces frames: [sampleTime] is the time of the last update (System.nanoTime), [deadline] the time
 * the next frame is due, and [ready] whether the scheduler found it ready.
 */
class FrameScheduler {
    @JvmField
    var ready: Boolean = false

    @JvmField
    var sampleTime: Long = 0L

    @JvmField
    var deadline: Long = 0L

    fun update() {
        sampleTime = System.nanoTime()
    }

    /** Whether [time] is at or past [deadline]. */
    fun hasReached(deadline: Long, time: Long): Boolean = time >= deadline
}
