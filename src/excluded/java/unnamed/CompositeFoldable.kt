/*
 * Joins two foldables into one, visiting `first` then `second`, so a fold threads its accumulator
 * through both in that order.
 */
package unnamed

class CompositeFoldable(
    val first: Foldable,
    val second: Foldable
) : Foldable {
    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? =
        second.fold(first.fold(initial, operation), operation)

    /**
     * `all` short-circuits, so `second` is never consulted once `first` fails.
     */
    override fun all(predicate: (Any?) -> Boolean): Boolean =
        first.all(predicate) && second.all(predicate)

    /**
     * Equality is structural and order-sensitive: (a, b) and (b, a) differ.
     */
    override fun equals(other: Any?): Boolean =
        other is CompositeFoldable && first == other.first && second == other.second

    override fun hashCode(): Int = second.hashCode() * 31 + first.hashCode()

    override fun toString(): String = (fold(StringBuilder("["), TaggedLambda(18.toByte())) as StringBuilder)
        .append("]")
        .toString()

}
