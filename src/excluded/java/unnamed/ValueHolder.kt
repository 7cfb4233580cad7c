/*
 * Holds one nullable value that value() returns and transform maps through AppUiHelpers; a null
 * value hashes to zero.
 */
package unnamed

data class ValueHolder(val v: Any?) : ChainableValue {
    override fun transform(function: Function1<*, *>): ChainableValue = AppUiHelpers.mapValue(this, function)
    override fun hashCode(): Int = v?.hashCode() ?: 0
    override fun toString(): String = "Value(v=$v)"
    override fun value(): Any? = v
}
