// Stand-in for Urban Airship's `JsonSerializable` (the SDK is not served): a value that gives its JSON form.
package com.urbanairship.json

interface JsonSerializable {
    fun toJsonValue(): JsonValue
}
