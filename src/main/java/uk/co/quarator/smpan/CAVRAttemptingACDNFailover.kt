package uk.co.quarator.smpan

import unnamed.CdnFailoverAttemptStartedEvent
import unnamed.CdnFailoverEvent
import unnamed.CommonAvReporting
import unnamed.DecoderInitializationEvent
import unnamed.EventBus
import unnamed.EventConsumer

internal class CAVRAttemptingACDNFailover(
    eventBus: EventBus,
    commonAvReporting: CommonAvReporting,
    heartbeatBuilder: HeartbeatBuilder,
) {
    private val cdnFailoverAttemptStartedEventConsumer =
        EventConsumer<CdnFailoverAttemptStartedEvent> { cdnFailoverAttemptStartedEvent ->
            if (cdnFailoverAttemptStartedEvent.throwable.hasCauseMatching("DecoderInitializationException")) {
                val heartbeat = heartbeatBuilder.makeErroredHeartbeat()
                commonAvReporting.reportEvent(heartbeat, DecoderInitializationEvent())
            }

            // Runs for every failover start, so a decoder failure is reported twice, each with its
            // own heartbeat.
            val heartbeat = heartbeatBuilder.makeErroredHeartbeat()
            commonAvReporting.reportEvent(heartbeat, CdnFailoverEvent())
        }

    init {
        eventBus.subscribe(CdnFailoverAttemptStartedEvent::class.java, cdnFailoverAttemptStartedEventConsumer)
    }

    private fun Throwable?.hasCauseMatching(text: String): Boolean {
        var t: Throwable? = this
        while (t != null) {
            // Only each link's cause text is tested, never the outermost throwable's own text; the
            // match ignores case.
            if (t.cause.toString().contains(text, ignoreCase = true)) return true
            t = t.cause
        }
        return false
    }
}
