package unnamed

/** A push alert's style for a video (its vpid, with the style's big picture or an empty one). */
class VideoNotification(val vpid: String, val imageUrl: String) : ComposeNotificationUtils()
