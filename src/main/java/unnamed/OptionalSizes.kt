package unnamed

/** Image sizes whose widths may be absent (TaggedWrapper.buildMediaBlocks then uses width 720). */
data class OptionalSizes(val widths: List<Int>?)
