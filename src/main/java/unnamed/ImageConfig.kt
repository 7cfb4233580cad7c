package unnamed

/**
 * The image configuration of the composition (ImageLocals.LOCAL_IMAGE_CONFIG; the byline's image
 * reads it). Its settings are not shown in the tree: nothing reads a member.
 */
class ImageConfig
