/*
 * Reports an intent-to-play statistic. It caches the player's latest media metadata and the latest
 * component metadata from the event bus. On each intent-to-play event it builds a request URL from
 * both and from the reporter's session, then sends it through the reporter's client.
 */
package uk.co.quarator.smpan

import java.net.MalformedURLException
import java.net.URL
import unnamed.EventBus.Consumer as AttributeReader
import unnamed.ComponentMetadata
import unnamed.EventBus
import unnamed.IntentToPlayEvent
import unnamed.MediaMetadata3
import unnamed.CommonAvReporting as ResolvedRequestConfig
import unnamed.ImageTarget as SMP
import unnamed.StatsReporter
import unnamed.StringPair
import unnamed.TransferFormat

class IntentToPlayHandler (smp: SMP, commonAvReporting: ResolvedRequestConfig, eventBus: EventBus) {
    /**
     * Both lateinit fields must be set before the first intent-to-play event; reading either while
     * unset throws UninitializedPropertyAccessException. Each new metadata replaces the one
     * before.
     */
    private lateinit var metadata: MediaMetadata3
    private lateinit var componentMetadata: ComponentMetadata
    private val consumer: AttributeReader<IntentToPlayEvent>
    private val componentMetadataConsumer: AttributeReader<ComponentMetadata>

    init {
        smp.addMetadataListener {
            this.metadata = it
        }
        componentMetadataConsumer = AttributeReader<ComponentMetadata> { componentMetadata ->
            this.componentMetadata = componentMetadata
        }
        eventBus.addListener(ComponentMetadata::class.java, componentMetadataConsumer)
        consumer = AttributeReader<IntentToPlayEvent> { event ->
            sendIntentToPlay(commonAvReporting, event)
        }
        eventBus.addListener(IntentToPlayEvent::class.java, consumer)
    }

    private fun sendIntentToPlay(commonAvReporting: ResolvedRequestConfig,
                                 event: IntentToPlayEvent) {
        val mediaId = metadata.mediaId
        val mediaType = metadata.avType
        val transferFormat = metadata.transferFormat
        val annotations = metadata.annotations
        val pairs = componentMetadata.items.map { StringPair(it.key, it.value) }.toTypedArray()

        val reporter = commonAvReporting as StatsReporter
        val session = reporter.session
        // Started before the sequence number and session id are read, so the URL carries their
        // values as they stand after this call.
        session.startIntentToPlay()
        val sequenceNumber = session.sequenceNumber()
        val sessionId = session.sessionId()
        // A mediaType of 1 maps to audio and any other value to video; any transfer format other
        // than ON_DEMAND is reported as live.
        val avType = if (mediaType == 1) "audio" else "video"
        val transferType = if (transferFormat == TransferFormat.ON_DEMAND) "ondemand" else "live"
        val annotationsValue = StatsReporter.formatAnnotations(annotations)
        try {
            // Example: base B, app A, version V, session S, sequence 4, video, ondemand,
            // annotations N and media id M give B/p/av/0/-/-/-/A/V/S/4/-/-/-/video/ondemand/N/M,
            // and a component item k=v then adds /k/v.
            val builder = StringBuilder(String.format("%s/p/av/0/-/-/-/%s/%s/%s/%s/-/-/-/%s/%s/%s/%s",
                    reporter.baseUrl, reporter.appName, reporter.appVersion, sessionId, sequenceNumber,
                    avType, transferType, annotationsValue, mediaId))
            // Each component metadata entry is appended as a key/value path pair
            for (pair in pairs) {
                builder.append(String.format("/%s/%s", pair.key, pair.value))
            }
            reporter.client.request(URL(builder.toString()))
        } catch (e: MalformedURLException) {
            // A malformed URL is only printed: no request is sent, and the session change made
            // above stays in place.
            e.printStackTrace()
        }
    }
}
