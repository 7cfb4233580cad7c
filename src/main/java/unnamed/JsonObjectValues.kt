package unnamed

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The strings, booleans and whole numbers of this object, alone or in arrays, as a [ConfigMap];
 * other values are left out, and a missing object gives an empty map.
 */
fun JsonObject?.extractPrimitiveValues(): ConfigMap {
    val entries = HashMap<String, Any>()
    this?.entrySet()?.forEach { (key, element) ->
        if (element.isJsonArray) {
            entries[key] = element.asJsonArray.mapNotNull { (it as? JsonPrimitive)?.primitiveValue() }
        } else if (element is JsonPrimitive) {
            element.primitiveValue()?.let { entries[key] = it }
        }
    }
    return ConfigMap(entries)
}

private fun JsonPrimitive.primitiveValue(): Any? = when {
    isBoolean -> asBoolean
    isString -> asString
    isNumber -> asNumber.toDouble().let { if (it == Math.floor(it) && it >= Int.MIN_VALUE && it <= Int.MAX_VALUE) it.toInt() else null }
    else -> null
}
