/*
 * Holds the current decoder, wrapping each newly registered one for logging and attaching
 * listeners to it. registerNewDecoder replaces any earlier decoder. releaseDecoder stops the
 * decoder, blanks the policy's callbacks and drops the reference, after which decoder() returns
 * null.
 */
package uk.co.quarator.smpan

import unnamed.PlayerManagementPolicy as CanManagePlayer
import unnamed.PlayerControls2 as Decoder2
import unnamed.DurationSource
import unnamed.EventBus
import unnamed.DecoderLoggerAdapter as LoggerAdapter
import unnamed.PlayerEventListener
import unnamed.PlayerListener
import unnamed.MultiplexHolder as SectionSink

class DecoderManager internal constructor(
    val eventBus: EventBus,
    private val canManagePlayer: CanManagePlayer,
    private val decoderListener: PlayerListener,
    private val loadingErrorListener: PlayerEventListener,
    private val decoderLoggerAdapter: LoggerAdapter,
) {
    private var decoder: Decoder2? = null
    private var mediaEncodingMetadataListener: DurationSource? = null

    fun decoder(): Decoder2? = decoder

    fun registerNewDecoder(decoder: Decoder2) {
        // Calls initialize on the outgoing decoder, if any, before its reference is replaced.
        this.decoder?.initialize()

        // Wrap the new decoder so its activity goes to the adapter's logger
        val loggedDecoder = SectionSink(decoder, decoderLoggerAdapter.logger)
        this.decoder = loggedDecoder
        loggedDecoder.addListener(decoderListener)
        this.decoder?.setPlaybackListener(loadingErrorListener)
        // Media source callbacks are announced on the event bus; the listener is also kept in a
        // field.
        val listener = DurationSource { eventBus.announce(it) }
        mediaEncodingMetadataListener = listener
        this.decoder?.setMediaSource(listener)
    }

    fun releaseDecoder() {
        decoder?.stop()
        decoder?.initialize()

        // Swaps the policy's callbacks for no-op lambdas rather than nulls.
        canManagePlayer.playerListener = {}
        canManagePlayer.errorListener = {}
        decoder = null
    }
}
