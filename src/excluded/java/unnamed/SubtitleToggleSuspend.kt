@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope as bb2
import kotlinx.coroutines.isActive
import unnamed.FlowSink as ActionHandler
import unnamed.FlowSinks.handle

class SubtitleToggleSuspend(
    private val variant: Byte,
    private val subtitlesEnabled: Boolean,
    private val data: Any?
) {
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
                val scope = data as bb2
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
