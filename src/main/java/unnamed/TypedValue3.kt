/*
 * Holds a value tagged with its declared type, checked at construction so that the value is null
 * or of the matching kind. The accessors read it leniently: booleans and longs may also be parsed
 * from a string value, while a wrong-kind value gives null rather than an error. Equality and
 * hashing compare string arrays by content and everything else by the value's own equals, so the
 * two stay consistent.
 */
package unnamed

import java.io.Serializable
import unnamed.AttributeType as ParamType
import java.util.Arrays

class TypedValue3(
    // Java callers read both as fields.
    @JvmField
    val type: ParamType,
    @JvmField
    val value: Any?
) : Serializable, PropertyValue {

    init {
        // The value has to match the declared type.
        val valid = when (type.ordinal) {
            0 -> value == null || value is String
            1 -> value == null || value is Array<*> && value.isArrayOf<String>()
            2 -> value == null || value is Long
            3 -> value == null || value is Boolean
            else -> {
                Assertions.throwUnsupported()
                false
            }
        }

        if (!valid) {
            Failures.failArgument("Failed requirement.")
        }
    }

    fun asBoolean(): Boolean? {
        // A stored Boolean wins. Otherwise only the strings "true" and "false", in any case,
        // convert. "yes", a Long or null give null.
        val b = this.value as? Boolean
        if (b == null) {
            val s = this.asString()
            if (s != null) {
                if (s.equals("true", ignoreCase = true)) {
                    return true
                }
                if (s.equals("false", ignoreCase = true)) {
                    return false
                }
            }
            return null
        }
        return b
    }

    fun asLong(): Long? {
        // A stored Long wins. Otherwise a string is parsed, so "42" gives 42 while "4.2" or ""
        // give null.
        val l = this.value as? Long
        if (l == null) {
            val s = this.asString()
            if (s != null) {
                return s.toLongOrNull()
            }
            return null
        }
        return l
    }

    /** The value as text, as SharedUtils.buildAnalyticsEvent reads payload values: asString. */
    fun stringValue(): String? = asString()

    /** The same test as [isUsableString]: the name the AT Internet tracker reads it by. */
    fun hasValue(): Boolean = isUsableString()

    override fun asString(): String? {
        val value = this.value
        if (value is String) {
            return value
        }
        return null
    }

    /**
     * Returns a fresh copy on every call, so callers cannot change the stored array. Any
     * non-String element, or a non-array value, gives null.
     */
    fun asStringArray(): Array<String>? {
        val array = this.value as? Array<*>
        if (array != null) {
            for (element in array) {
                if (element !is String) {
                    return null
                }
            }
            val collection = ArrayList<String>(array.size)
            for (element in array) {
                collection.add(element as String)
            }
            return collection.toTypedArray()
        }
        return null
    }

    fun isUsableString(): Boolean {
        if (this.type == ParamType.STRING) {
            val s = this.asString()
            // Empty text and the literal text "null" both count as unusable, as does any type
            // other than STRING.
            if (s != null && s.length != 0 && this.asString() != "null") {
                return true
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TypedValue3) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        // Types other than STRING_ARRAY compare values with equals, where two nulls are equal.
        if (this.type != ParamType.STRING_ARRAY) {
            return this.value == other.value
        }
        val own = this.asStringArray()
        val others = other.asStringArray()
        // Since asStringArray copies each time, the references match only when both sides are
        // null, and two null arrays count as equal.
        if (own === others) {
            return true
        }
        return if (own != null && others != null) Arrays.equals(own, others) else false
    }

    override fun hashCode(): Int {
        // Hashes the array by content to match equals. A null value adds 0 to the type's hash.
        if (this.type == ParamType.STRING_ARRAY) {
            val base = this.type.hashCode() * 31
            val array = this.asStringArray()
            return base + (if (array != null) Arrays.hashCode(array) else 0)
        }
        val base = this.type.hashCode() * 31
        val value = this.value
        return base + (value?.hashCode() ?: 0)
    }
}
