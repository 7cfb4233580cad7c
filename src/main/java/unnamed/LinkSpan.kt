package unnamed

/** A span that makes its range a link (SportAppAdapter.toRanges). */
data class LinkSpan(
    @JvmField val start: Int,
    @JvmField val length: Int,
    @JvmField val link: SpanLink,
) : TextSpan {
    override fun start(): Int = start

    override fun length(): Int = length
}

/** Where a span's link leads, and the link's attributes (read by SportAppAdapter.toRanges). */
data class SpanLink(@JvmField val target: Any, @JvmField val attributes: Any?)
