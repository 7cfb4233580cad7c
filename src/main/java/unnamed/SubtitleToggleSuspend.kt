@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.FlowSink as ActionHandler
import unnamed.FlowSinks.handle

class SubtitleToggleSuspend(
    private val variant: Byte,
    private val subtitlesEnabled: Boolean,
    private val data: Any?
) : suspend (Any?) -> Any? {
    /**
     * The inline video player's autoplay command (PlayerController2.setAutoPlay sends it with the
     * flag; its command loop runs it on the controller): the controller's SMP player plays on its own
     * once ready when the flag is set.
     */
    constructor(autoPlay: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(AUTOPLAY, autoPlay, null)

    override suspend fun invoke(controller: Any?): Any? {
        (controller as PlayerController2).a.setAutoplay(subtitlesEnabled)
        return Unit
    }

    private companion object {
        /** The variant of the autoplay command (its sender passes none). */
        const val AUTOPLAY: Byte = -1
    }

    /**
     * Runs one of several blocks picked by variant, each casting data to its own type; if data is
     * of another type or null, the cast throws.
     */
    suspend operator fun invoke() {
        // The variant byte selects which of the merged suspend blocks runs; data is its receiver.
        when (variant.toInt()) {
            // Variants 0 and 2 do the same thing, as do 1 and 3.
            0 -> {
                val handler = data as ActionHandler
                val activations = ClassificationModelActivations(
                    gamActivations = emptyList<Any?>(),
                    xandrActivations = emptyList<Any?>()
                )
                handler.handle(activations)
            }
            1 -> {
                val handler = data as ActionHandler
                handler.handle(emptyList<Any?>())
            }
            2 -> {
                val handler = data as ActionHandler
                val activations = ClassificationModelActivations(
                    gamActivations = emptyList<Any?>(),
                    xandrActivations = emptyList<Any?>()
                )
                handler.handle(activations)
            }
            3 -> {
                val handler = data as ActionHandler
                handler.handle(emptyList<Any?>())
            }
            // Loops until the scope stops being active, waiting for one frame each pass.
            4 -> {
                val scope = data as CoroutineScope
                // Wait for one frame at a time for as long as the scope stays active.
                while (scope.coroutineContext.isActive) {
                    val onFrame = MessageConfig(8.toByte())
                    coroutineContext.monotonicFrameClock
                        .withFrameNanos(onFrame)
                }
            }
            else -> {
                // Any variant other than 0 to 4 ends here and needs a VideoPlayer2.
                val player = data as VideoPlayer2
                if (subtitlesEnabled) {
                    player.subtitlesOn()
                } else {
                    player.subtitlesOff()
                }
            }
        }
    }
}
