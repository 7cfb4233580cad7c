package unnamed

/** The metadata an Image carries. */
class ImageMetadataHolder
