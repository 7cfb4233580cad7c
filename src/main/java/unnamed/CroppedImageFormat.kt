package unnamed

/** A cropped image, at these widths when given. */
class CroppedImageFormat(@JvmField val widths: List<*>?)
