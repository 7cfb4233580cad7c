/*
 * Pairs a type parameter with its type attributes as a data key, with custom hashing and text.
 */
package unnamed

data class TypeParameterBound(
    val typeParameter: IndexedCase,
    val typeAttr: TypeAttrs
) {
    override fun hashCode(): Int {
        var result = typeParameter.hashCode()
        // `+=` makes this `32 * h1 + h2`; for example, h1 = 1 and h2 = 2 gives 1 + 31 + 2 = 34.
        result += 31 * result + typeAttr.hashCode()
        return result
    }

    override fun toString(): String =
        "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
}
