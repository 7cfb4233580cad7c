package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** What ComposeUtils.observeEffect observes: a flow whose values are handed to its onChange. */
typealias ObservedSource = Flow<*>

/**
 * The effect ComposeUtils.observeEffect launches (kind 23, keyed on the source): it collects
 * [source] and hands each value to [onChange] until the effect leaves the composition.
 */
class LaunchedBlock(
    private val source: ObservedSource,
    private val onChange: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { onChange(it) }
    }
}
