package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Common type for a map of string keys and values.
 */
class StringMapType : TypeToken<Map<String, String>>()
