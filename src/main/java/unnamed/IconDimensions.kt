package unnamed

/** The size of an icon in dp (MiscUtils.renderIconButton draws the icon at this width and height). */
class IconDimensions(@JvmField val width: Float, @JvmField val height: Float)
