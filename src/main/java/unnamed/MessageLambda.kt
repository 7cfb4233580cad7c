package unnamed

/**
 * A log message built when the line is logged: kind 9 formats a value with the given formatter,
 * kind 14 names the segments read. The wording of kind 14 is not shown in the tree.
 */
class MessageLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function0<String> {
    constructor(first: Any?, kind: Int) : this(first, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): String =
        when (kind) {
            9 -> (first as (Any?) -> Any?).invoke(second).toString()
            14 -> "Segments: $first"
            else -> first.toString()
        }
}
