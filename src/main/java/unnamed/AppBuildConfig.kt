package unnamed

/**
 * The push keys of this build: the release pair for production, the debug pair otherwise (one pair
 * is empty), and whether notifications are on.
 */
class AppBuildConfig(
    val prodAppKey: String,
    val prodAppSecretKey: String,
    val appKey: String,
    val appSecretKey: String,
    val isRelease: Boolean,
    val notificationsEnabled: Boolean,
) {
    val site: String get() = "EU"
}
