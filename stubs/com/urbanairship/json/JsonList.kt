// Stand-in for Urban Airship's `JsonList` (the SDK is not served): a JSON array.
package com.urbanairship.json

class JsonList(val list: List<JsonValue>?)
