// Stand-in for Urban Airship's `JsonValue` (the SDK is not served): one wrapped JSON value, null included.
package com.urbanairship.json

class JsonValue private constructor(val value: Any?) : JsonSerializable {

    val isNull: Boolean get() = value == null

    override fun toJsonValue(): JsonValue = this

    /** The string held, or "" for any other value. */
    fun optString(): String = value as? String ?: ""

    fun getInt(defaultValue: Int): Int = (value as? Number)?.toInt() ?: defaultValue

    fun getLong(defaultValue: Long): Long = (value as? Number)?.toLong() ?: defaultValue

    fun getDouble(defaultValue: Double = 0.0): Double = (value as? Number)?.toDouble() ?: defaultValue

    fun getFloat(defaultValue: Float = 0f): Float = (value as? Number)?.toFloat() ?: defaultValue

    fun getBoolean(defaultValue: Boolean): Boolean = value as? Boolean ?: defaultValue

    /** The array held, or an empty one. */
    @Suppress("UNCHECKED_CAST")
    fun optList(): JsonList = JsonList(value as? List<JsonValue>)

    /** The object held, or an empty one. */
    @Suppress("UNCHECKED_CAST")
    fun optMap(): JsonMap = value as? JsonMap ?: JsonMap(value as? Map<String, JsonValue>)

    override fun equals(other: Any?): Boolean = other is JsonValue && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value?.toString() ?: "null"

    companion object {
        @JvmField val NULL = JsonValue(null)

        /** Wraps a value; a value that is already JSON is given back as it is. */
        @JvmStatic fun wrap(value: Any?): JsonValue = when (value) {
            null, org.json.JSONObject.NULL -> NULL
            is org.json.JSONObject -> JsonValue(JsonMap(value.keys().asSequence().associateWith { wrap(value.get(it)) }))
            is org.json.JSONArray -> JsonValue((0 until value.length()).map { wrap(value.get(it)) })
            is JsonSerializable -> value.toJsonValue()
            else -> JsonValue(value)
        }

        /** Parses JSON text; throws org.json.JSONException when it is not JSON. */
        @JvmStatic fun parseString(json: String): JsonValue = wrap(org.json.JSONTokener(json).nextValue())
    }
}
