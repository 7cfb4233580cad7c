package unnamed

/** A tapped text alert: the url it opens and its title. */
data class NotificationTextHandledIntent(val url: String, val title: String) : HandledIntent()

/** A tapped image alert: the url it opens and its title. */
data class NotificationImageHandledIntent(val url: String, val title: String) : HandledIntent()
