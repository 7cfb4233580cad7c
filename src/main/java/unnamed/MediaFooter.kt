package unnamed

/** The footer under a media item in the auth toolkit's media section: its label and links. */
data class MediaFooter(
    val label: String?,
    val links: List<*>?,
)
