/*
 * Collects a flow in one of three ways picked by kind: with retries for kind 1, by combining an
 * array of flows for kind 3, and otherwise by wrapping the collector and collecting a buffered
 * flow. Mode and source are cast to whatever each way needs.
 */
package unnamed

class DispatchingFlow(
    val mode: Any?,
    val source: Any?,
    val kind: Byte,
) : Flow2 {

    override suspend fun collect(collector: ChannelHost) {
        when (kind.toInt()) {
            1 -> {
                // Collects again as long as the predicate asks for a retry after a failure
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    val cause = FlowCatching.collectCatching(mode as Flow2, collector)
                    if (cause != null) {
                        if ((source as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            // The count passed to the predicate starts at 0 for the first failure.
                            // A predicate that accepts attempts below 2 therefore allows three
                            // collections before the cause is thrown.
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }

            3 -> {
                val flows = mode as Array<Flow2>
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 1.toByte()), ArrayFactories.NULLS, flows)
            }

            else -> {
                (mode as BufferedFlow).collect(DispatchingCollector(collector, source, 12.toByte()))
            }
        }
    }
}
