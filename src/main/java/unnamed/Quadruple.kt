package unnamed

/**
 * Represents a quadruple of values
 * @property first First value
 * @property second Second value
 * @property third Third value
 * @property fourth Fourth value
 */
public data class Quadruple(public val first: Any?, public val second: Any?, public val third: Any?, public val fourth: Any?) {
    /**
     * Prints as a bare tuple such as (1, a, null, 2), with no class or field names.
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder("(").append(first).append(", ").append(second).append(", ").append(third).append(", ")
        return sb.append(fourth).append(')').toString()
    }
}
