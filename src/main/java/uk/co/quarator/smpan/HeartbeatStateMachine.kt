/*
 * Keeps heartbeat reporting in step with playback, using events from the event bus and callbacks
 * from the player. When playback commences it schedules the beater's recurring dispatch, and each
 * beat() call sends an initial heartbeat first and recurring ones after that, unless playback is
 * paused. Stopping or ending sends one ended heartbeat per play and unregisters the beater, while
 * an error unregisters it and suppresses the ended heartbeat. Two flags shared by these callbacks
 * decide which heartbeat goes out.
 */
package uk.co.quarator.smpan

import java.util.concurrent.TimeUnit
import unnamed.EventBus.Consumer as AttributeReader
import unnamed.CommonAvReportingBeater
import unnamed.DefaultCommonAvReportingBeater
import unnamed.Delay
import unnamed.DispatchRunnable
import unnamed.ErrorEvent
import unnamed.EventBus
import unnamed.HeartbeatSender
import unnamed.IntentToPlayEvent
import unnamed.PageEvent
import unnamed.PlaybackCommencedEvent
import unnamed.RepeatCounter
import unnamed.ImageTarget as SMP
import unnamed.StatsReporter

/**
 * The beater must be a DefaultCommonAvReportingBeater and the sender's commonAvReporting a
 * StatsReporter, or the casts below throw ClassCastException. All registration happens in init, so
 * the object reacts to events as soon as it is built.
 */
class HeartbeatStateMachine (smp: SMP, eventBus: EventBus,
                             private val heartBeatSender: HeartbeatSender,
                             private val commonAvReportingBeater: CommonAvReportingBeater) {
    private lateinit var playbackCommencedConsumer: AttributeReader<PlaybackCommencedEvent>
    private lateinit var errorConsumer: AttributeReader<ErrorEvent>
    private lateinit var intentToPlayConsumer: AttributeReader<IntentToPlayEvent>
    private lateinit var loadInvokedEventConsumer: AttributeReader<PageEvent>
    /**
     * True once the ended heartbeat for the current play has gone out or an error has made it
     * unwanted; a page event or commencing playback clears it.
     */
    private var endHeartbeatSent = false
    /**
     * Chooses between the initial and the recurring heartbeat in sendTimedHeartbeat; each intent
     * to play clears it, so the next play starts with an initial one.
     */
    private var sentInitialHeartbeat = false
    /**
     * Exposed as a plain Java field; the player's paused and playing callbacks set and clear it,
     * and beat() reads it.
     */
    @JvmField
    var paused: Boolean = false

    init {
       registerConsumers(eventBus)
       registerListeners(smp)
    }

    private fun registerConsumers(eventBus: EventBus) {
        // A new page stops any running beat and re-arms the ended heartbeat.
        loadInvokedEventConsumer = AttributeReader<PageEvent> {
            endHeartbeatSent = false
            (commonAvReportingBeater as DefaultCommonAvReportingBeater).unregisterHandle()
        }
        playbackCommencedConsumer = AttributeReader<PlaybackCommencedEvent> {
            val beater = commonAvReportingBeater as DefaultCommonAvReportingBeater
            // Start the recurring beat once, every 10 seconds, while a target is attached
            if (!beater.beating) {
                // The runnable is stored as the beater's task, and beating is set so a second
                // commenced event does not schedule again; with no beatListener nothing is
                // scheduled and beating stays false.
                val target = beater.beatListener
                if (target != null) {
                    val counter = RepeatCounter(2.toByte())
                    counter.ticks = -1
                    val runnable = DispatchRunnable(counter, target)
                    beater.task = runnable
                    beater.scheduler.schedule(runnable, Delay.of(10000L, TimeUnit.MILLISECONDS))
                    beater.beating = true
                }
            }
            // Re-arms the ended heartbeat whether or not a new beat was scheduled.
            endHeartbeatSent = false
        }
        errorConsumer = AttributeReader<ErrorEvent> {
            (commonAvReportingBeater as DefaultCommonAvReportingBeater).unregisterHandle()
            // After this, a later stop or end only unregisters the beater and sends no ended
            // heartbeat.
            endHeartbeatSent = true
        }
        intentToPlayConsumer = AttributeReader<IntentToPlayEvent> {
            sentInitialHeartbeat = false
        }
        eventBus.addListener(PageEvent::class.java, loadInvokedEventConsumer)
        eventBus.addListener(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.addListener(ErrorEvent::class.java, errorConsumer)
        eventBus.addListener(IntentToPlayEvent::class.java, intentToPlayConsumer)
    }

    /**
     * While paused nothing is sent, and skipped beats are not sent afterwards.
     */
    fun beat() {
        if(!paused) {
            sendTimedHeartbeat()
        }
    }

    private fun registerListeners(smp: SMP) {
        smp.addStoppingListener { this.sendHeartbeatForEndingContent() }
        smp.addEndedListener { this.sendHeartbeatForEndingContent() }
        smp.addPausedListener { this.paused = true }
        smp.addPlayingListener { paused = false }
    }

    private fun sendTimedHeartbeat() {
        if (sentInitialHeartbeat) {
            // A recurring heartbeat goes out only when the builder returns one; null skips this
            // beat without changing any state.
            heartBeatSender.heartbeatBuilder.makeRecurringHeartbeat()?.let {
                (heartBeatSender.commonAvReporting as StatsReporter).sendHeartbeat(it)
            }
        } else {
            (heartBeatSender.commonAvReporting as StatsReporter).sendHeartbeat(heartBeatSender.heartbeatBuilder.makeInitialHeartbeat())
            // Set after sending, so the initial heartbeat goes out once per intent to play.
            sentInitialHeartbeat = true
        }
    }

    private fun sendHeartbeatForEndingContent() {
        // Stopping and ending can both fire for one play; the flag lets only the first of them
        // send the ended heartbeat.
        if (!endHeartbeatSent) {
            (heartBeatSender.commonAvReporting as StatsReporter).sendHeartbeat(heartBeatSender.heartbeatBuilder.makeEndedHeartbeat())
            // The beater is unregistered on every call after this check, even when no heartbeat
            // was sent.
            endHeartbeatSent = true
        }
        (commonAvReportingBeater as DefaultCommonAvReportingBeater).unregisterHandle()
    }
}
