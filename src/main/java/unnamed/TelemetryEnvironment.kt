package unnamed

/**
 * What TelemetrySender reads from the telemetry settings it is handed (under the name AdListener
 * there, import alias; the pending AdListener is the analytics section holder of another shape):
 * the holder of the feature flags ([secondary], whose "Ignore Sampling When Sending Telemetry" flag
 * lets an unsampled instance send) and whether the build is a release build. Nothing in the tree
 * builds one: its implementer is handed in.
 */
interface TelemetryEnvironment {
    val secondary: FeatureFlagHolder

    fun isRelease(): Boolean
}

/** A holder of the app's feature toggles, read by name. */
interface FeatureFlagHolder {
    val featureFlags: ToggleStore
}
