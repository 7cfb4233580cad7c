package unnamed

/**
 * Counts buffering periods and their seconds on a stopwatch: each period that starts adds one to
 * the count and, when it stops, its seconds to the total. Buffering that follows a seek is not
 * counted, and an error ends the period without counting its time.
 */
open class BufferingCounter(@JvmField val stopwatch: Any?) {

    @JvmField
    var handler: Any? = CountingHandler()

    /** The handler the heartbeat builder drives. */
    open inner class CountingHandler : BufferingStateHandler {
        private var buffering = false
        private var afterSeek = false

        override fun startBuffering() {
            if (buffering) return
            if (afterSeek) {
                afterSeek = false
                return
            }
            if (!canCount()) return
            val watch = stopwatch as Stopwatch
            buffering = true
            watch.activeCount++
            watch.startTimeMillis = System.currentTimeMillis()
        }

        override fun stopBuffering() {
            afterSeek = false
            if (!buffering) return
            (stopwatch as Stopwatch).updateElapsed()
            buffering = false
        }

        override fun onSeekInvoked() {
            afterSeek = true
        }

        override fun onPlaybackError() {
            buffering = false
        }
    }

    /** Whether a buffering period may start being counted now. */
    protected open fun canCount(): Boolean = true
}
