package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A retry's attempt count: TaskDispatcher kinds 19 (the search's retry) and 21 bump [counter] by one
 * before the retry runs. Nothing in the tree creates one, so where the count starts is not shown.
 */
class RetryToken(@JvmField val counter: MutableStateFlow<Int>)
