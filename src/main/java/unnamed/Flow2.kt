package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * kotlinx.coroutines' Flow under the name the code types its streams with (CachingRepository's
 * network source, which DispatchingFunction0 combines with FlowKt.combine).
 */
typealias Flow2 = Flow<Any?>
