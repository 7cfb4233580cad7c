package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * StateFlowImpl's updateState under the name TaggedCallback (tag 6, MainActivity.foregroundState)
 * calls: the library keeps it private, so this does the same as StateFlowNames' `n`: a null
 * [expected] sets the value, else the value is set only if it still equals [expected].
 */
fun MutableStateFlow<Any?>.updateState(expected: Any?, value: Any?): Boolean = n(expected, value)
