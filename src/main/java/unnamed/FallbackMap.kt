package unnamed

/**
 * The empty map the encrypted store returns when its file cannot be read; fallback tells it apart
 * from a map read from the file.
 */
class FallbackMap(@JvmField val fallback: Boolean) : HashMap<Any?, Any?>()
