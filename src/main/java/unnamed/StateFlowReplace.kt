package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Replaces a state flow's value the way the view models' state holders do: unconditionally when
 * [expected] is null, otherwise only while the value still equals [expected].
 */
fun <T> MutableStateFlow<T>.replace(expected: T?, value: T) {
    if (expected == null) {
        this.value = value
    } else {
        compareAndSet(expected, value)
    }
}
