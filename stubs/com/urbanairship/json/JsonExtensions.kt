// Stand-in for Urban Airship's JSON extensions and `JsonException` (the SDK is not served): the members the app calls.
package com.urbanairship.json

/** A JSON value that is not of the type asked for. */
class JsonException(message: String) : Exception(message)

/** The object under the key (an empty one for a value that is no object), or null when the key is absent. */
fun JsonMap.optionalMap(key: String): JsonMap? = get(key)?.optMap()
