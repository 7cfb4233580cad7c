// Library-copy roles of unnamed.DispatchingFlow, set aside from it; not built.
// Library: kotlinx.coroutines (flow operators: collectWhile, combine, map and other unsafeFlow transforms).

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive


// kind 0: copy of a kotlinx.coroutines.flow operator (unsafeFlow collecting the upstream through a transforming collector)
            0 -> {
                val flow = mode as FlowSource2
                flow.collect(DispatchingCollector(collector, source, 1.toByte()))
            }


// kind 2: copy of kotlinx.coroutines.flow collectWhile (AbortFlowException ownership check, then coroutineContext.ensureActive())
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


// kinds 4 and 5: copies of kotlinx.coroutines.flow combine(...) (combineInternal with the combine transform)
            4 -> {
                val flows = mode as Array<Flow2>
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 2.toByte()), ArrayFactories.NULLS, flows)
            }

            5 -> {
                val flows = mode as Array<Flow2>
                FlowCombining.combineInternal(collector, CombineTransform(null, source, 3.toByte()), ArrayFactories.NULLS, flows)
            }


// kinds 6, 7 and 8: copies of kotlinx.coroutines.flow operators (kind 7: map through a mapping collector)
            6 -> {
                (mode as Flow2).collect(DispatchingCollector(collector, source, 7.toByte()))
            }

            7 -> {
                (mode as CollectableFlow).collect(MappingCollector(collector, source as ValueMapper))
            }

            8 -> {
                (mode as FlowSource2).collect(ForwardingCollector(collector, source, 2.toByte()))
            }

