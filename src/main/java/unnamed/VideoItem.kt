package unnamed

/**
 * The value of a video item in a topic page's components action (TopicPageViewModel opens the
 * player for its vpid instead of resolving the action). Only the vpid is read.
 */
data class VideoItem(val vpid: String)
