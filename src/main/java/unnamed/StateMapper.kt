package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped from [source]. Kind 11 (NavigationViewModel) maps the route stack to the route on
 * top of it, or null for an empty stack.
 */
class StateMapper(val source: Flow<*>, val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit((value as List<*>).lastOrNull())
        }
    }
}
