/*
 * Pair equal to any Constraints2 with equal first and second values. The hash is first times 31
 * plus second, with null counting as 0.
 */
package unnamed

class ValuePair<T, C>(override val first: T, override val second: C) : Constraints2 {

    override fun equals(other: Any?): Boolean = other is Constraints2 && first == other.first && second == other.second

    override fun hashCode(): Int = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
