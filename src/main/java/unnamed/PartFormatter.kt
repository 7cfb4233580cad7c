package unnamed

/** Writes one part of the user agent as its own text (AppServiceHelper.createMediaSource joins them with spaces). */
class PartFormatter(@JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(part: Any?): CharSequence = part.toString()
}
