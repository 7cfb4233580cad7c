package unnamed

/**
 * A linked stretch of a text (TextFieldComposables.linkedText; ComposeUtils.spanStyleFor names it LinkNode and
 * styles it bold, underlined, in the accent colour): [link] is where a tap on it leads; a null link leaves the
 * stretch styled but not clickable. (TopicPageViewModel reads a component value of another shape under this name:
 * its `url`.)
 */
open class LinkItem(@JvmField val link: LinkTarget?, private val start: Int, private val end: Int) : TextRangeItem {
    override fun start(): Int = start

    override fun end(): Int = end
}
