package unnamed

/** The app key the stored data's encryption key is derived from (none until the app sets it). */
object SecureConfig {
    @JvmStatic
    var appKey: String? = null
}
