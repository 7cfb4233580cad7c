package unnamed

/** Image sizes given as a fixed list of widths (TaggedWrapper.buildMediaBlocks requests them as they are). */
data class FixedSizes(val widths: List<Int>)
