package unnamed

/**
 * The mapper TaggedHolder2.mapProperty runs on a resolved Welredor property value (kind 2, the only
 * kind built): the value is mapped by the property's mapper and paired with the property key, the
 * same key-value pair TrackerLambda kind 1 yields for plain values.
 */
class CapturedFunction(
    private val function: Function1<*, *>,
    private val key: String,
    @Suppress("unused") private val kind: Byte,
) : (Any?) -> Pair<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Pair<String, Any?> = key to (function as (Any?) -> Any?).invoke(value)
}
