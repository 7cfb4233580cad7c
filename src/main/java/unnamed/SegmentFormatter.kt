package unnamed

/** Writes one part of a joined text as its own text (AppServiceHelper: the request metadata's parts, joined by "~"). */
class SegmentFormatter(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(part: Any?): CharSequence = part.toString()
}
