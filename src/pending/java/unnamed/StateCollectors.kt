package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** A state flow collected as Compose state (see FlowStates), under the name the sign-in form calls. */
object StateCollectors {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> = FlowStates.collect(flow, composer, 0)
}
