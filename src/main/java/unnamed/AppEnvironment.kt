package unnamed

/**
 * Built with a context and the toggles it is the app's environment. The other constructors keep a
 * service's parts together (the follows service; the settings environment).
 */
class AppEnvironment(val first: Any?, val second: Any?, val third: Any? = null, val fourth: Any? = null, val variant: Byte = 0) {
    val name: String get() = EnvironmentConfig.INSTANCE.env

    companion object {
        /** Debug mode is any environment other than "live". */
        @JvmStatic fun isDebugMode(): Boolean = EnvironmentConfig.INSTANCE.env != "live"
    }
}
