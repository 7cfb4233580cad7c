package unnamed

/**
 * What a push alert carries, read from its Airship bundle (UtilityHelpers.toPushContent): a video
 * (its vpid, with the style's big picture or an empty one), a picture, or text only.
 */
sealed interface PushContent

data class VideoPushContent(val vpid: String, val picture: String) : PushContent

data class ImagePushContent(val picture: String) : PushContent

object TextPushContent : PushContent
