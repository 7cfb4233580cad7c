package unnamed

/**
 * The screen's size as MiscUtils.renderRangeSlider reads it from PlatformLocals.screenMetrics:
 * [width] in dp, compared with the width the layout needs. (ScreenMetrics.kt's function of the same
 * name builds a Density; its argument list differs.)
 */
class ScreenMetrics(val width: Float)
