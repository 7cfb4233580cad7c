package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * kotlinx.coroutines' Flow under the name CachingRepository types its remote source with (the same
 * name stands for the upstream Flow that DispatchingFlow.library.kt collects).
 */
typealias FlowSource2 = Flow<Any?>
