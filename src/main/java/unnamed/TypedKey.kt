/*
 * Composite key of a string and an `SmsType`, compared by exact class and both fields.
 */
package unnamed

import java.util.Objects

class TypedKey(
    val key: String,
    val type: SmsType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` makes a subclass instance never equal to this one.
        if (javaClass != other?.javaClass) return false

        other as TypedKey

        if (key != other.key) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash computes `31 * (31 + keyHash) + typeHash`.
        return Objects.hash(key, type)
    }
}
