package unnamed

class FilterCollector(
    @JvmField val delegate: xa4,
    @JvmField val expected: String,
    @JvmField val mode: Byte
) : xa4 {

    /**
     * Both modes behave identically: values equal to expected are dropped. A non-String value
     * throws a ClassCastException.
     */
    override suspend fun h(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                value as String
                if (value != expected) {
                    delegate.h(value)
                }
            }
            else -> {
                value as String
                if (value != expected) {
                    delegate.h(value)
                }
            }
        }
    }
}
