/*
 * A no-argument function that returns a value chosen by index. The values are fresh mutable state
 * holders, a fixed session key, a timestamp, random UUIDs, an error message, null or Unit. Each
 * call builds new objects, so separate callers never share state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.util.UUID
import androidx.compose.ui.semantics.ProgressBarRangeInfo as LoadingState
import androidx.compose.runtime.mutableStateOf as LoadingStateHolder

class ResourceSupplier(
    val index: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index.toInt()) {
            0    -> null

            // Indexes 1, 4 and 7 each give a new state starting false; 6 starts true.
            1    -> mutableStateOf(false)
            4    -> mutableStateOf(false)
            5    -> VideoPlayerSessionKey("someClipId", 0, null)
            6    -> mutableStateOf(true)
            7    -> mutableStateOf(false)
            8    -> Unit
            // A new random UUID on each call; index 25 gives the same.
            9    -> UUID.randomUUID()

            // Wall-clock milliseconds at the moment of the call.
            10   -> System.currentTimeMillis()
            13   -> "Failed to parse features"




            // A progress value of 0.0 within ComposeAndTypeUtils.bounds1, held in mutable state.
            19   -> LoadingStateHolder(LoadingState(0.0f, ComposeAndTypeUtils.bounds1))



            25   -> UUID.randomUUID()

            // Indexes 2, 3, 20 and the fallback (kotlinx.serialization object serializers) and 23-24
            // (Firebase component discovery) are set aside in ResourceSupplier.library.kt.
            else -> throw NoWhenBranchMatchedException()

        }
    }
}
