package unnamed

/** The app's debug switch: off unless the debug settings turn it on (its default is not shown; off). */
object DebugFlags {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
