package unnamed

/**
 * Keeps a feature's current settings and its active session (null while the feature is off), and
 * the check of whether the feature is available.
 */
class FeatureSessionHolder(
    @JvmField var settings: Any?,
    @JvmField val availabilityCheck: () -> Any?,
) {
    @JvmField
    var activeSession: FeatureSession? = null
}
