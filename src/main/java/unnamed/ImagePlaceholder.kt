package unnamed

/** Stands in for a video with an image: the image's URL. */
class ImagePlaceholder(@JvmField val url: String)
