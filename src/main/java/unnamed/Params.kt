package unnamed

/** Reads one named parameter of a TrackedAction (null when absent). */
object Params {
    @JvmStatic
    fun valueOf(name: String, params: Map<String, Any?>): Any? = params[name]
}
