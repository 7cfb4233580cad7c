package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

/**
 * The producer of AudioComposeUtils.DelayedContent's visibility state (Compose's produceState):
 * waits [delayMillis], then sets the produced state to true, so the content appears after the
 * delay. (The second argument is the compiled lambda's completion slot, always null here.)
 */
class DelayEffect(
    private val delayMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ProduceStateScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        delay(delayMillis)
        scope.value = true
    }
}
