package unnamed

/** An image served at any of these widths. */
class ResponsiveImageFormat(@JvmField val widths: List<*>)
