package unnamed

/**
 * What makes a themed content for the range slider layout (MiscUtils.renderRangeSlider): the code
 * only passes it along and recomposes when it changes; no caller in the tree shows one.
 */
interface ThemeContentFactory
