// Stand-in for Urban Airship's `JsonValue` (the SDK is not served): one wrapped JSON value, null included.
package com.urbanairship.json

class JsonValue private constructor(val value: Any?) : JsonSerializable {

    val isNull: Boolean get() = value == null

    override fun toJsonValue(): JsonValue = this

    override fun equals(other: Any?): Boolean = other is JsonValue && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value?.toString() ?: "null"

    companion object {
        @JvmField val NULL = JsonValue(null)

        /** Wraps a value; a value that is already JSON is given back as it is. */
        @JvmStatic fun wrap(value: Any?): JsonValue = when (value) {
            null -> NULL
            is JsonSerializable -> value.toJsonValue()
            else -> JsonValue(value)
        }
    }
}
