package unnamed

/** The push provider, once the application has set it at start-up. */
object AirshipProvider {
    @JvmStatic lateinit var notificationProvider: NotificationProvider

    val isProviderSet: Boolean get() = ::notificationProvider.isInitialized
}
