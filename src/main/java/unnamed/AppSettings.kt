package unnamed

/**
 * The app's client settings that request parameters are built from (AppServiceHelper: the client
 * name and the platform). Handed in; nothing in the tree builds one.
 */
interface AppSettings {
    fun getClientName(): String

    fun getPlatformInfo(): PlatformInfo

    interface PlatformInfo {
        val platform: String
    }
}
