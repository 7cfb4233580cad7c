/*
 * Sends one play-success statistic per play, carrying how long media resolution took. A page event
 * records the start time, a media-resolved event stores the milliseconds elapsed since then, and
 * an intent-to-play event re-arms sending. When playback commences, the handler builds the URL
 * from a play-success heartbeat, the reporter's session and that elapsed time, then requests it.
 * The handlers share the flag and the two time fields, so a page event must come before the
 * resolved event.
 */
package uk.co.quarator.smpan

import java.net.MalformedURLException
import java.net.URL
import unnamed.EventBus.Consumer as AttributeReader
import unnamed.EventBus
import unnamed.IntentToPlayEvent
import unnamed.ScopeHolder3 as MediaResolvedEvent
import unnamed.NoDecoderLibraryName
import unnamed.NoDecoderLibraryVersion
import unnamed.PageEvent
import unnamed.PlaybackCommencedEvent
import unnamed.CommonAvReporting as ResolvedRequestConfig
import unnamed.ResultCache
import unnamed.ImageTarget as SMP
import unnamed.StatsReporter
import unnamed.StringPair
import unnamed.TimeStamp
import unnamed.TransferFormat

class PlaySuccessStatHandler(smp: SMP, commonAvReporting: ResolvedRequestConfig, eventBus: EventBus,
                             heartbeatBuilder: HeartbeatBuilder, clock: ResultCache) {

    /**
     * Cleared on each intent to play and set after the first attempt, so repeated commenced events
     * within one play send at most once.
     */
    private var playSuccessSent = false
    private var mediationStartTimeStamp : TimeStamp? = null
    /**
     * Holds a duration rather than a clock time. Intent to play does not clear it, so a later play
     * reuses the last measured value until another resolved event arrives.
     */
    private var mediationResolvedTimeStamp: TimeStamp? = null
    private val loadInvokedEventConsumer: AttributeReader<PageEvent>
    private val mediaResolvedEventConsumer: AttributeReader<MediaResolvedEvent>
    private val playbackCommencedConsumer: AttributeReader<PlaybackCommencedEvent>
   private val playIntentConsumer : AttributeReader<IntentToPlayEvent>

    init {
        loadInvokedEventConsumer = AttributeReader<PageEvent> {
                recordMediationStart()
        }

        mediaResolvedEventConsumer = AttributeReader<MediaResolvedEvent> {
            recordMediationResolved()
        }

        playbackCommencedConsumer = AttributeReader<PlaybackCommencedEvent>    {
            sendPlaySuccessStat(heartbeatBuilder, commonAvReporting, mediationResolvedTimeStamp)
        }

        playIntentConsumer = AttributeReader<IntentToPlayEvent> { _ ->
            resetPlaySuccess()
        }

        eventBus.addListener(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
        eventBus.addListener(MediaResolvedEvent::class.java, mediaResolvedEventConsumer)
        eventBus.addListener(IntentToPlayEvent::class.java, playIntentConsumer)
        eventBus.addListener(PageEvent::class.java, loadInvokedEventConsumer)
    }

    private fun resetPlaySuccess() {
        playSuccessSent = false
    }

    private fun recordMediationStart() {
        // Wall-clock milliseconds; a later page event overwrites the start before resolution is
        // measured.
        mediationStartTimeStamp = TimeStamp(System.currentTimeMillis())
    }

    // Stores the elapsed time since mediation started
    private fun recordMediationResolved() {
        // Throws NullPointerException if no page event has set the start yet. Example: a start at
        // 1000 and resolution at 1250 store 250.
        mediationResolvedTimeStamp = TimeStamp(System.currentTimeMillis() - mediationStartTimeStamp!!.millis)
    }

    private fun sendPlaySuccessStat(heartbeatBuilder: HeartbeatBuilder,
                                    commonAvReporting: ResolvedRequestConfig,
                                    mediationResolvedTimeStamp: TimeStamp?) {
        // Without a measured resolution time nothing is sent and the flag stays clear, so a later
        // commenced event can still send.
        if (!playSuccessSent && mediationResolvedTimeStamp != null) {
            // The builder must return a heartbeat here; null throws NullPointerException.
            val heartbeat = heartbeatBuilder.makePlaySuccess()!!
            val pairs = arrayOf(StringPair("mediationTime", mediationResolvedTimeStamp.millis.toString()))

            val reporter = commonAvReporting as StatsReporter
            val session = reporter.session
            // Started before the sequence number and session id are read, so both reflect the
            // session after this call.
            session.startPlaySuccess()
            val sequenceNumber = session.sequenceNumber()
            val mediaId = heartbeat.mediaId
            val annotations = StatsReporter.formatAnnotations(heartbeat.annotations)
            val avType = if (heartbeat.mediaType == 1) "audio" else "video"
            val transferType = if (heartbeat.transferFormat == TransferFormat.ON_DEMAND) "ondemand" else "live"
            val heartbeatValue = StatsReporter.formatHeartbeat(heartbeat)
            val mediaDuration = heartbeat.mediaDuration
            val sessionId = session.sessionId()
            val decoderLibraryName = heartbeat.decoderLibraryName
            val decoderLibraryVersion = heartbeat.decoderLibraryVersion
            try {
                // A missing decoder name or version is written as a dash in its path segment.
                val name = if (decoderLibraryName is NoDecoderLibraryName) "-" else decoderLibraryName.value
                val version = if (decoderLibraryVersion !is NoDecoderLibraryVersion) decoderLibraryVersion.value else "-"
                // The format ends with a slash so the mediation time can follow as the last
                // segment; a URL ending in /M/ with a time of 250 becomes .../M/250.
                val url = String.format("%s/ps/av/0/-/%s/%s/%s/%s/%s/%s/-/%s/%s/%s/%s/%s/%s/",
                        reporter.baseUrl, name, version, reporter.appName, reporter.appVersion, sessionId,
                        sequenceNumber, heartbeatValue, mediaDuration, avType, transferType, annotations, mediaId)
                // The single pair built above carries the mediationTime key, so its value is
                // always appended.
                val fullUrl = if (pairs[0].key == "mediationTime") url + pairs[0].value else url
                reporter.client.request(URL(fullUrl))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }

            // Set even when the URL was malformed and nothing was requested, so that play does not
            // try again.
            playSuccessSent = true
        }

    }
}
