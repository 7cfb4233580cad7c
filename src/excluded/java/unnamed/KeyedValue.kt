/*
 * Wraps a key with an optional value; equality and hash code use only the key, so the value never
 * affects either.
 */
package unnamed

class KeyedValue(
    val key: Identifier,
    val value: JavaClassRef?,
) {
    override fun equals(other: Any?): Boolean =
        when {
            other is KeyedValue && key == other.key -> true
            else                                    -> false
        }

    override fun hashCode(): Int = key.hashCode()
}
