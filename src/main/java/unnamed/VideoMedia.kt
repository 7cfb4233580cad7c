package unnamed

/**
 * A video in an article's media section (AuthToolkitUtils.mediaSection): the id the player plays
 * and the player's configuration, both handed to the player as they are (the configuration's type
 * is the player's, not shown).
 */
data class VideoMedia(val mediaId: String, val playerConfig: Any?) : MediaSectionItem
