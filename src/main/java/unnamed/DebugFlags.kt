package unnamed

/** The app's debug switch, under the name AttributeReader reads it by: the first commit's FeatureFlags2.isEnabled (off until set). */
object DebugFlags {
    @JvmStatic fun isEnabled(): Boolean = FeatureFlags2.isEnabled.get()
}
