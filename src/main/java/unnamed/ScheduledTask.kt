package unnamed

import android.os.Handler

/**
 * A runnable scheduled on the scheduler's main-looper handler (AttributeReader.schedule): it runs
 * every [delayMillis] until cancel() marks it inactive and takes it off the handler.
 */
class ScheduledTask(
    private val scheduler: AttributeReader,
    private val runnable: Runnable,
    private val delayMillis: Long,
) : Runnable {
    @JvmField
    var active = true

    override fun run() {
        if (!active) return
        runnable.run()
        if (active) {
            (scheduler.first as Handler).postDelayed(this, delayMillis)
        }
    }
}
