package unnamed

/** The app was started to show [url] (the LAUNCH_URL extra, set by the app's own notifications and widgets). */
data class LaunchUrlIntent(val url: String) : HandledIntent()
