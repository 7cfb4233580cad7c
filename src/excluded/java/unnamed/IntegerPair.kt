/*
 * Mutable pair of nullable integers; valueA and valueB read and write first and second directly,
 * and equality, hashing and printing all use both fields.
 */
package unnamed

class IntegerPair(var first: Int?, var second: Int?): IntegerPropertyHolder, Value {
    override var valueA: Int?
        get() = first
        set(value) { first = value }
    override var valueB: Int?
        get() = second
        set(value) { second = value }

    override fun copy() = IntegerPair(first, second)

    override fun equals(other: Any?) = other.let { it is IntegerPair && first == it.first && second == it.second }

    override fun hashCode() = first.hashCode() * 31 + second.hashCode()

    /**
     * A null side prints as ??, so IntegerPair(3, null) shows 3-??.
     */
    override fun toString() = buildString {
        append(first ?: "??")
        append('-')
        append(second ?: "??")
    }
}
