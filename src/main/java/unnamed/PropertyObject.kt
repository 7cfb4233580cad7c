package unnamed

/** A dictionary of a parsed property list: each key to its property (null when absent). */
open class PropertyObject(@JvmField val entries: Map<String, Any?>) {
    fun get(key: String): Any? = entries[key]
}
