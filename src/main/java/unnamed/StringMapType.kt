package unnamed

import com.google.gson.reflect.TypeToken as zrc

/**
 * Common type for a map of string keys and values.
 */
class StringMapType : zrc<Map<String, String>>()
