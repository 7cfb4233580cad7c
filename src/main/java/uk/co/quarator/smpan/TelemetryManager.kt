/*
 * Builds and wires the telemetry components around one shared HeartbeatBuilder during
 * construction. The builder is created first because every handler and adapter created afterwards
 * takes it. Loading errors on the bus are turned into errored heartbeats and reported at once.
 * Beats from the reporting beater reach a HeartbeatStateMachine set as its listener, which sends
 * through a heartbeat adapter.
 */
package uk.co.quarator.smpan

import unnamed.CommonAvReportingBeater
import unnamed.DefaultCommonAvReportingBeater
import unnamed.ProgressRateChecker as ProgressRatePeriodicMonitor
import unnamed.ResultCache
import unnamed.ImageTarget
import unnamed.LoadingErrorEvent
import unnamed.ProgressRateHeartbeats as ApplicationState
import unnamed.EventBus.Consumer as EventVisitor
import unnamed.EventBus
import unnamed.CommonAvReporting
import unnamed.HeartbeatSender as CommonAvReportingHeartbeatAdapter

class TelemetryManager(smp: ImageTarget, commonAvReporting: CommonAvReporting, eventBus: EventBus,
                       commonAvReportingBeater: CommonAvReportingBeater, clock: ResultCache?,
                       progressRatePeriodicMonitor: ProgressRatePeriodicMonitor?) {
    private val loadingErrorEventConsumer: EventVisitor<LoadingErrorEvent>

    /**
     * These fields hold references to the handlers created in init; nothing else in this class
     * reads them.
     */
    @Suppress("unused")
    private val cavrAttemptingACDNFailover: CAVRAttemptingACDNFailover

    @Suppress("unused")
    private val playSuccessStatHandler: PlaySuccessStatHandler

    @Suppress("unused")
    private val stopStatHandler: StopStatHandler

    init {
        // The `!!` throws if no clock is given, although the parameter is nullable; the same
        // applies to the monitor below.
        val heartbeatBuilder = HeartbeatBuilder(smp, eventBus, clock!!)
        // No reference to these two objects is kept here.
        IntentToPlayHandler(smp, commonAvReporting, eventBus)
        ApplicationState(smp, commonAvReporting, heartbeatBuilder, progressRatePeriodicMonitor!!)
        loadingErrorEventConsumer = EventVisitor<LoadingErrorEvent> {
            val heartbeat = heartbeatBuilder.makeErroredHeartbeat()
            commonAvReporting.reportEvent(heartbeat, it.error)
        }
        eventBus.subscribe(LoadingErrorEvent::class.java, loadingErrorEventConsumer)
        cavrAttemptingACDNFailover = CAVRAttemptingACDNFailover(eventBus, commonAvReporting, heartbeatBuilder)
        playSuccessStatHandler = PlaySuccessStatHandler(smp, commonAvReporting, eventBus, heartbeatBuilder, clock)
        val countingHeartbeatAdapter = CommonAvReportingHeartbeatAdapter(commonAvReporting, heartbeatBuilder)
        val heartbeatStateMachine = HeartbeatStateMachine(
                smp,
                eventBus,
                countingHeartbeatAdapter,
                commonAvReportingBeater
        )
        (commonAvReportingBeater as DefaultCommonAvReportingBeater).beatListener = heartbeatStateMachine
        stopStatHandler = StopStatHandler(smp, eventBus, commonAvReporting, heartbeatBuilder)

    }
}
