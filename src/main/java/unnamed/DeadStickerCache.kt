package unnamed

/**
 * The process-wide holder of the app's URL preferences that OnboardingCallback reads. Nothing in
 * the tree shows where it is set: the application sets it when it builds its URL preferences.
 */
object DeadStickerCache {
    @JvmStatic
    lateinit var urlPreferences: UrlPreferences
}
