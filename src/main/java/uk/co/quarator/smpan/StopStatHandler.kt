/*
 * Sends one stop tracking request per playback session to a stats endpoint. A
 * PlaybackCommencedEvent arms the handler, and a later ended, stopping, error-state or loading
 * callback from the player, or a PrepareEvent on the bus, fires trackStopIfNeeded. While armed,
 * the latest supplier and transfer format from ErrorEvent messages are cached and used to build
 * the stop heartbeat. Once a request is sent, the caches are cleared and the handler is disarmed
 * until the next commencement.
 */
package uk.co.quarator.smpan

import java.net.URL

import unnamed.ContentSupplier
import unnamed.PlaybackCommencedEvent
import unnamed.TransferFormat
import unnamed.MediaDescriptor
import unnamed.ImageTarget
import unnamed.ScopeHolder3 as ErrorEvent
import unnamed.StatsReporter
import unnamed.EventBus.Consumer as EventVisitor
import unnamed.EventBus
import unnamed.CommonAvReporting
import unnamed.PrepareEvent

/**
 * Responsible for ensuring tracking of a 'stop' event where necessary.
 * Once `PlaybackCommenced` has been published on the event bus, a stop
 * is tracked when the player ends, stops, enters an error state or starts
 * loading, or when other content is prepared.
 */
class StopStatHandler(
        smp: ImageTarget, eventBus: EventBus,
        private val commonAvReporting: CommonAvReporting, private val heartbeatBuilder: HeartbeatBuilder) {
    /**
     * Resetting both flags re-arms the handler for the new session, even if a stop was sent for
     * the previous one.
     */
    private val playbackCommencedConsumer = EventVisitor<PlaybackCommencedEvent> {
        playbackCommencedForThisSession = true
        hasSentStopForThisSession = false
    }
    private val otherContentLoadingConsumer = EventVisitor<PrepareEvent> {
        trackStopIfNeeded()
    }
    private var playbackCommencedForThisSession = false
    /**
     * Public. A new playback start sets it back to false.
     */
    var hasSentStopForThisSession = false
    private var cachedSupplier: ContentSupplier? = null
    private var cachedTransferFormat: TransferFormat? = null
    /**
     * Keeps the earlier cached value when the event's field is null, so a partial resolution does
     * not erase known data.
     */
    private val mediaResolvedConsumer = EventVisitor<ErrorEvent> { event ->
        val resolution = event.contentResolution
        cachedSupplier = resolution.supplier ?: cachedSupplier
        cachedTransferFormat = resolution.transferFormat ?: cachedTransferFormat
    }

    init {
        smp.addEndedListener { trackStopIfNeeded() }
        smp.addStoppingListener { trackStopIfNeeded() }
        smp.addErrorStateListener { trackStopIfNeeded() }
        smp.addLoadingListener { trackStopIfNeeded() }

        eventBus.subscribe(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.subscribe(PrepareEvent::class.java, otherContentLoadingConsumer)
        eventBus.subscribe(ErrorEvent::class.java, mediaResolvedConsumer)
    }

    /**
     * hasSentStopForThisSession is set true on every call, even when nothing is sent, so only the
     * first trigger after a commencement sends a request.
     */
    fun trackStopIfNeeded() {
        if (playbackCommencedForThisSession && !hasSentStopForThisSession) {
            val heartbeat = heartbeatBuilder.makeStopHeartbeat(cachedSupplier, cachedTransferFormat)
            // Throws ClassCastException if the reporting object is not a StatsReporter.
            val reporter = commonAvReporting as StatsReporter
            val session = reporter.session
            // The session is updated before its sequence number and id are read, so the request
            // uses the refreshed values.
            session.update()
            val sequenceNumber: Int = session.sequence()
            val sessionId = session.id()
            // A null vpid makes the safe call yield null, and null or empty both map to "-".
            val vpidString = if (heartbeat.vpid?.toString().isNullOrEmpty()) "-" else heartbeat.vpid.toString()
            // Only avType 1 gives "audio"; any other value, including null, gives "video".
            val audioVideoType = if (heartbeat.avType == 1) "audio" else "video"
            // Only ON_DEMAND gives "ondemand"; any other stream type gives "live".
            val typeString = if (heartbeat.streamType == MediaDescriptor.ON_DEMAND) "ondemand" else "live"
            val mediaIdentifierString = heartbeat.mediaIdentifier
            val platformId = reporter.baseUrl
            val uniqueDeviceId = reporter.platformId
            val accessStatsVanityProductionId = reporter.version
            val connectionSpeed = heartbeat.connectionSpeed ?: 0
            // Null length defaults to 0f, which %.1f prints as "0.0"; e.g. 12345f prints as
            // "12345.0".
            val lengthInMilliseconds = heartbeat.lengthInMilliseconds ?: 0f
            // Thirteen values fill thirteen placeholders in order; the literal "-" segments are
            // fixed fields between them.
            val trackingMessage = String.format("%s/s/av/0/-/-/-/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/-/-/-/-/%s/%.1f/-/-",
                    platformId, uniqueDeviceId, accessStatsVanityProductionId, sessionId,
                    sequenceNumber, StatsReporter.formatPlaybackInfo(heartbeat),
                    vpidString, audioVideoType, typeString,
                    StatsReporter.formatOrDash(heartbeat.detail), mediaIdentifierString,
                    connectionSpeed, lengthInMilliseconds)
            // java.net.URL throws MalformedURLException if the formatted string lacks a known
            // protocol.
            reporter.sender.send(URL(trackingMessage))
            // Clearing the caches and the commenced flag makes the next session start from fresh
            // resolution data.
            cachedSupplier = null
            cachedTransferFormat = null
            playbackCommencedForThisSession = false
        }

        hasSentStopForThisSession = true
    }
}
