package unnamed

import uk.co.quarator.smpan.HeartbeatStateMachine

/**
 * The heartbeat beater: [beatListener] is the state machine the recurring task beats, [task] the
 * task on the [scheduler] while [beating]. unregisterHandle() stops the beat, so the next playback
 * start schedules it again.
 */
open class DefaultCommonAvReportingBeater(val scheduler: AttributeReader) : CommonAvReportingBeater {
    @JvmField
    var beatListener: HeartbeatStateMachine? = null

    @JvmField
    var task: Runnable? = null

    @JvmField
    var beating: Boolean = false

    fun unregisterHandle() {
        task?.let { scheduler.cancel(it) }
        task = null
        beating = false
    }
}
