/*
 * Wraps another serial descriptor as its nullable form, passing every query to the inner
 * descriptor except the serial name and nullability. The name gets a trailing "?" and isNullable
 * always reports true. Element names are computed once, at construction.
 */
package unnamed

internal class NullableDescriptor(
    private val inner: SerialDescriptor
) : SerialDescriptor, CachedElementNames {
    /**
     * Worked out once, so an inner name "Match" gives "Match?" on every call without string
     * building.
     */
    private val nullableName: String = inner.getSerialName() + "?"
    private val elementNames: Set<*> = MiscUtils2.toSet(inner)

    override fun getKind(): ComposeUiUtils2 = inner.getKind()
    override fun getSerialName(): String = nullableName
    override fun getElementNames(): Set<*> = elementNames
    override fun isNullable(): Boolean = true
    override fun getElementIndex(name: String): Int = inner.getElementIndex(name)
    override fun getElementsCount(): Int = inner.getElementsCount()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only another wrapper can be equal: a bare inner descriptor never equals the wrapper
        // around it, even though they share the same inner.
        val that = (other as? NullableDescriptor) ?:
        return false

        val otherInner = that.inner
        if (inner != otherInner) return false

        return true
    }

    override fun getElementName(index: Int): String = inner.getElementName(index)
    override fun getElementAnnotations(index: Int): List<*> = inner.getElementAnnotations(index)
    override fun getAnnotations(): List<*> = inner.getAnnotations()
    override fun getElementDescriptor(index: Int): SerialDescriptor = inner.getElementDescriptor(index)
    /**
     * Multiplying by 31 keeps equal wrappers hashing alike while usually separating the wrapper's
     * hash from the inner descriptor's own hash.
     */
    override fun hashCode(): Int = inner.hashCode() * 31
    override fun isElementOptional(index: Int): Boolean = inner.isElementOptional(index)

    override fun toString(): String = "$inner?"
    override fun isInline(): Boolean = inner.isInline()
}
