package unnamed

/** A span that sets the text's style over its range (SportAppAdapter.toRanges: bold, italic or plain). */
data class StyleSpan(
    @JvmField val start: Int,
    @JvmField val length: Int,
    @JvmField val style: EmphasisStyle,
) : TextSpan {
    override fun start(): Int = start

    override fun length(): Int = length
}

/** The styles a StyleSpan gives, in the order toRanges maps them: 0 bold, 1 italic, 2 plain. */
enum class EmphasisStyle { BOLD, ITALIC, PLAIN }
