package unnamed

/**
 * A topic as the topic page's item factory reads it (ItemFactory2.buildItems): its id, how it is
 * shown ([type]), when it was last updated, its title and subtitle, the link it opens, the topic it
 * refers to, its promo image and its badges. The page's feed hands it in; the parser that fills it
 * is not in the tree.
 */
class TopicSummary(
    @JvmField val id: String?,
    @JvmField val type: TopicType,
    @JvmField val lastUpdated: LastUpdatedTime?,
    @JvmField val title: String?,
    @JvmField val link: Link2,
    @JvmField val subtitle: String?,
    @JvmField val topicRef: TopicReference?,
    @JvmField val imagePromo: ImagePromo?,
    @JvmField val badges: List<*>?,
)

/**
 * How a topic summary is shown: ordinal 0 expanded with its subtitle, 1 as a horizontal card; the
 * last two give no item (ItemFactory2 switches on the ordinal only; the value names are not shown).
 */
enum class TopicType { EXPANDED, HORIZONTAL, HIDDEN, UNKNOWN }

/** When a topic summary was last updated; [getTime] gives it in epoch milliseconds. */
class LastUpdatedTime(@JvmField val instant: kotlin.time.Instant) {
    fun getTime(): Long = instant.toEpochMilliseconds()
}

/** The topic a summary refers to: its name and, when it has one, the link to its page. */
class TopicReference(@JvmField val name: String?, @JvmField val link: Link2?)

/** A summary's promo image. */
class ImagePromo(@JvmField val image: ImageData)

/**
 * A promo image: its URL (none: no image is shown), its [format] (fixed or resizable sizes) and
 * its aspect ratio when known.
 */
class ImageData(@JvmField val url: String?, @JvmField val format: ComposeUtils7, @JvmField val aspectRatio: Float?)

/** An image served at a fixed list of widths. */
class FixedSizeImage(@JvmField val sizes: List<Int>) : ComposeUtils7()

/** An image that can be served at any width; [sizes] are the suggested widths, if given. */
class ResizableImage(@JvmField val sizes: List<Int>?) : ComposeUtils7()

/** A text item of a topic page (ItemFactory2.buildDetails): its text content and how it is shown. */
class DisplayItem(@JvmField val content: TextContent, @JvmField val type: DisplayType)

/**
 * A text with its styled and linked stretches, as a topic page's text item carries it; mapped to
 * ranges as [AnnotatedText2] is (SportAppAdapter.toTextRanges).
 */
class TextContent(@JvmField val text: String, @JvmField val spans: List<*>)

/** How a text item is shown: ordinal 0 with its markup and the theme's spacing, 1 as plain text with none. */
enum class DisplayType { MARKUP, PLAIN }
