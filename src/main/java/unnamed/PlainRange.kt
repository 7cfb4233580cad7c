package unnamed

/**
 * A plain stretch of a text, from [start] to [end] (SportAppAdapter.toRanges: style ordinal 2, and
 * the whole text when a span falls outside it).
 */
data class PlainRange(val start: Int, val end: Int) : TextRangeItem {
    override fun start(): Int = start

    override fun end(): Int = end
}
