package unnamed

/** The header's play action of a media page: it holds the launcher that starts playback (TaggedWrapper.buildMediaBlocks). */
data class LaunchAction(val launcher: Any?)
