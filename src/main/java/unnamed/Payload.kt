/*
 * Pairs a nullable data value with a type string, and compares and hashes by both.
 */
package unnamed

class Payload<T>(
    val data: T?,
    val type: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload<*>) return false
        if (type != other.type) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: null data gives type.hashCode() * 31 + 0.
        return type.hashCode() * 31 + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Payload(type=$type, data=$data)"
    }
}
