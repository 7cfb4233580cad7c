package unnamed

/**
 * The media an article's media section shows (AuthToolkitUtils.mediaSection, where its callers name
 * it MediaItem through an import alias: the tree's MediaItem is the Echo tracker's, another class):
 * a [VideoMedia] or an [AudioMedia]; any other kind throws there.
 */
sealed interface MediaSectionItem
