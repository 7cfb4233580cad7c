package unnamed

/** A bold stretch of a text, from [start] to [end] (SportAppAdapter.toRanges, style ordinal 0). */
data class BoldRange(val start: Int, val end: Int) : TextRangeItem {
    override fun start(): Int = start

    override fun end(): Int = end
}
