package unnamed

/** The debug settings' switch (the app's debug flag, DebugFlags). */
object DebugSettings {
    @JvmStatic
    fun isEnabled(): Boolean = DebugFlags.isEnabled()
}
