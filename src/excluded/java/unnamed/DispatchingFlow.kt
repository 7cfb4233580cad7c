package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Kind selects the behaviour, and mode and source are cast to match it. A wrong type throws
 * ClassCastException.
 */
class DispatchingFlow(
    val mode: Any?,
    val source: Any?,
    val kind: Byte,
) : Flow2 {

    override suspend fun collect(collector: ChannelHost) {
        when (kind.toInt()) {
            0 -> {
                val flow = mode as FlowSource2
                flow.collect(DispatchingCollector(collector, source, 1.toByte()))
            }

            1 -> {
                // Collects again as long as the predicate asks for a retry after a failure
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // Returns the failure cause, or null when collection completed normally.
                    val cause = FlowCatching.collectCatching(mode as Flow2, collector)
                    if (cause != null) {
                        if ((source as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // The predicate declined, so the failure reaches the caller.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }

            2 -> {
                val flow = mode as FlowMerge
                val newCollector = DispatchingCollector(source, collector, 3.toByte())
                try {
                    flow.collect(newCollector)
                } catch (e: AbortException) {
                    // Only the abort raised by this collector ends the collection quietly
                    if (e.owner !== newCollector) {
                        throw e
                    }
                    // Even after a quiet abort, a cancelled coroutine still throws here.
                    coroutineContext.ensureActive()
                }
            }

            3 -> {
                val flows = mode as Array<Flow2>
                // Kinds 3 to 5 differ only in the tag given to the combine transform.
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 1.toByte()), ArrayFactories.NULLS, flows)
            }

            4 -> {
                val flows = mode as Array<Flow2>
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 2.toByte()), ArrayFactories.NULLS, flows)
            }

            5 -> {
                val flows = mode as Array<Flow2>
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 3.toByte()), ArrayFactories.NULLS, flows)
            }

            6 -> {
                (mode as Flow2).collect(DispatchingCollector(collector, source, 7.toByte()))
            }

            7 -> {
                (mode as CollectableFlow).collect(MappingCollector(collector, source as ValueMapper))
            }

            8 -> {
                (mode as FlowSource2).collect(ForwardingCollector(collector, source, 2.toByte()))
            }

            else -> {
                (mode as BufferedFlow).collect(DispatchingCollector(collector, source, 12.toByte()))
            }
        }
    }
}
