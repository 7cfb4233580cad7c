package unnamed

import uk.co.quarator.smpan.HeartbeatBuilder

/** A player event on the event bus: loading the content failed with [error] (the telemetry manager reports it with an errored heartbeat). */
class LoadingErrorEvent(@JvmField val error: ErrorInfo2)

/** A time in milliseconds (the play-success stat's mediation time). */
class TimeStamp(@JvmField val millis: Long)

/**
 * The progress rate monitor's heartbeat reporter (TelemetryManager makes it with the player's
 * reporting and heartbeat builder): the monitor's errored heartbeat goes to the reporting with its
 * event when that is an error the reports know (ErrorInfo2).
 */
class ProgressRateHeartbeats(
    @Suppress("UNUSED_PARAMETER") smp: ImageTarget,
    private val reporting: CommonAvReporting,
    override val heartbeatBuilder: HeartbeatBuilder,
    monitor: ProgressRateChecker,
) : HeartbeatReporter, EventSink, HeartbeatEventSink {
    override val eventSink: Any? get() = this

    init {
        monitor.heartbeatHolder = lazyOf(this)
    }

    override fun handleEvent(obj: Any?) {}

    override fun reportEvent(heartbeat: Heartbeat, event: Any?) {
        if (event is ErrorInfo2) reporting.reportEvent(heartbeat, event)
    }
}
