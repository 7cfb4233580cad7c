package unnamed

/** The debug settings' switch (the app's debug flag, FeatureFlags2.isEnabled). */
object DebugSettings {
    @JvmStatic
    fun isEnabled(): Boolean = FeatureFlags2.isEnabled.get()
}
