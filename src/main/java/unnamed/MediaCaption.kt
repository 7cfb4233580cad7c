package unnamed

/** The caption of a media item in the auth toolkit's media section: title, tags, credit and the aspect ratio to show it at (null: MediaDefaults.aspectRatio). */
data class MediaCaption(
    val title: String?,
    val tags: List<*>?,
    val credit: String?,
    val ratio: Float?,
)
