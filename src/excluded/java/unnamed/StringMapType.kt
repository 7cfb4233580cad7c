package unnamed

/**
 * Common type for a map of string keys and values.
 */
class StringMapType : zrc<Map<String, String>>()
