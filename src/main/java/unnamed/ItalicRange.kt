package unnamed

/** An italic stretch of a text, from [start] to [end] (SportAppAdapter.toRanges, style ordinal 1). */
data class ItalicRange(val start: Int, val end: Int) : TextRangeItem {
    override fun start(): Int = start

    override fun end(): Int = end
}
