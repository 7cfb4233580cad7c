/*
 * Forwards each emitted value to delegate unless it equals expected; both mode branches cast to
 * String first, so a non-String value throws instead of passing through.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val expected: String,
    @JvmField val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                value as String
                if (value != expected) {
                    delegate.emit(value)
                }
            }
            else -> {
                value as String
                if (value != expected) {
                    delegate.emit(value)
                }
            }
        }
    }
}
