package unnamed

import kotlinx.coroutines.flow.FlowCollector as xa4

class FilterCollector(
    @JvmField val delegate: xa4<Any?>,
    @JvmField val expected: String,
    @JvmField val mode: Byte
) : xa4<Any?> {

    /**
     * Both modes behave identically: values equal to expected are dropped. A non-String value
     * throws a ClassCastException.
     */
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
