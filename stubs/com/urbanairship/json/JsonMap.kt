// Stand-in for Urban Airship's `JsonMap` (the SDK is not served): a JSON object, its entries kept in order.
package com.urbanairship.json

class JsonMap(map: Map<String, JsonValue>?) : JsonSerializable {

    val map: Map<String, JsonValue> = LinkedHashMap(map ?: emptyMap())

    fun get(key: String): JsonValue? = map[key]

    /** The value under the key, JSON null when there is none. */
    fun opt(key: String): JsonValue = map[key] ?: JsonValue.NULL

    override fun toJsonValue(): JsonValue = JsonValue.wrap(map)

    override fun equals(other: Any?): Boolean = other is JsonMap && other.map == map

    override fun hashCode(): Int = map.hashCode()
}
