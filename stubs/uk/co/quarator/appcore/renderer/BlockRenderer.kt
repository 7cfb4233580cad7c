package uk.co.quarator.appcore.renderer

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import uk.co.quarator.rubik.richtext.RichTextView
import android.view.ViewGroup
import android.widget.FrameLayout
import unnamed.AdBlock
import unnamed.Billboard2
import unnamed.CarouselBlock
import unnamed.CollectionHeader2
import unnamed.CopyrightBlock
import unnamed.EmphasisStyle
import unnamed.HeadToHeadBlock
import unnamed.HeadlineBlock
import unnamed.ImageBlock
import unnamed.ImageSourceData
import unnamed.LinkSpan
import unnamed.Media2 as MediaBlock
import unnamed.StyleSpan
import unnamed.TextBlock
import unnamed.TextKind
import unnamed.TextSpan
import unnamed.Link2
import unnamed.SectionHeaderBlock
import unnamed.SimpleCollectionBlock
import unnamed.StoryPromoBlock
import unnamed.FollowButtonModel
import unnamed.TopicCarouselBlock
import unnamed.TopicChipListBlock
import unnamed.TopicContainer2 as TopicContainerBlock
import unnamed.TopicFollowState
import unnamed.TopicHeaderBlock

/**
 * Stand-in for the app-core renderer, the component library that draws a page's content blocks
 * (it is not in the tree and not served). It draws each block as plain views, in order: its texts,
 * one line each; a story promo, section header or collection header with a link is clickable and
 * hands the link to the page. A collection draws its promos, a carousel its items side by side, each
 * as a card of its texts; a billboard its kicker, then its promos. A text block draws its text in the app's rich-text view (RichTextView; a
 * crosshead in bold) with its spans: a link span is a clickable stretch that hands its link to the page, an emphasis span
 * sets bold or italics. An image block draws a plain placeholder described by the image's alt text,
 * which hands the image to the page when tapped, and its caption below. A topic chip list draws its
 * topics side by side, each a clickable topic with its link like a topic container; a topic header
 * draws its title, subtitle and follow button ("Follow", "Following", or disabled while loading),
 * whose tap goes to the page. A head-to-head collection draws a fixture a line: the sides with their
 * scores, or with the start time before the event. An advert block draws an empty place that the page's
 * ads hook fills. A media block (a video or audio item) draws its title, whose tap hands the block to the page. A block it does not know draws nothing.
 */
object BlockRenderer {
    fun render(
        container: LinearLayout,
        blocks: List<Any?>,
        onImage: (ImageSourceData) -> Unit = {},
        onFollow: (FollowButtonModel) -> Unit = {},
        ads: (ViewGroup, AdBlock) -> Unit = { _, _ -> },
        onMedia: (MediaBlock) -> Unit = {},
        onLink: (Link2) -> Unit,
    ) {
        container.removeAllViews()
        for (block in blocks) {
            if (block is AdBlock) ads(FrameLayout(container.context).also { container.addView(it) }, block)
            else draw(container, block, onLink, onImage, onFollow, onMedia)
        }
    }

    private fun draw(
        parent: LinearLayout,
        block: Any?,
        onLink: (Link2) -> Unit,
        onImage: (ImageSourceData) -> Unit = {},
        onFollow: (FollowButtonModel) -> Unit = {},
        onMedia: (MediaBlock) -> Unit = {},
    ) {
        when (block) {
            is TopicHeaderBlock -> {
                text(parent, block.title.text, null, onLink)
                block.subtitle?.let { text(parent, it.text, null, onLink) }
                block.followButton?.let { button ->
                    val view = Button(parent.context)
                    view.text = if (button.buttonState == TopicFollowState.Following) "Following" else "Follow"
                    view.isEnabled = button.buttonState != TopicFollowState.Loading
                    view.setOnClickListener { onFollow(button) }
                    parent.addView(view)
                }
            }
            is TopicChipListBlock -> row(parent).let { row -> block.topics.forEach { text(row, it.title, it.link, onLink) } }
            is TopicContainerBlock -> text(parent, block.text, block.link, onLink)
            is TopicCarouselBlock -> row(parent).let { row -> block.items.forEach { draw(row, it, onLink, onImage, onFollow) } }
            is TextBlock -> richText(parent, block, onLink)
            is ImageBlock -> image(parent, block.image, onLink, onImage)
            is HeadlineBlock -> text(parent, block.text, null, onLink)
            is HeadToHeadBlock -> for (match in block.items) {
                val home = match.participant1
                val away = match.participant2
                val homeScore = home.primaryScoreLabel?.text
                val awayScore = away.primaryScoreLabel?.text
                val line = if (homeScore != null && awayScore != null) "${home.name} $homeScore - $awayScore ${away.name}"
                else "${home.name} v ${away.name} ${match.date.time}"
                text(parent, line, match.link, onLink)
            }
            is SectionHeaderBlock -> text(parent, block.text, block.link, onLink)
            is CollectionHeader2 -> {
                text(parent, block.text, block.link, onLink)
                block.subtitle?.let { text(parent, it, null, onLink) }
            }
            is StoryPromoBlock -> {
                text(parent, block.text, block.link, onLink)
                block.subtext?.let { text(parent, it, null, onLink) }
            }
            is SimpleCollectionBlock -> for (item in block.items) draw(parent, item, onLink)
            is Billboard2 -> {
                block.kicker?.let { text(parent, it, null, onLink) }
                for (item in block.items) draw(parent, item, onLink)
            }
            is CarouselBlock -> {
                val row = row(parent)
                for (item in block.items) {
                    val card = LinearLayout(parent.context)
                    card.orientation = LinearLayout.VERTICAL
                    row.addView(card)
                    draw(card, item, onLink)
                }
            }
            is MediaBlock -> text(parent, "▶ " + (block.metadata?.title ?: block.source.id), null, onLink).setOnClickListener { onMedia(block) }
            is CopyrightBlock -> text(parent, "© " + block.year, null, onLink)
        }
    }

    private fun richText(parent: LinearLayout, block: TextBlock, onLink: (Link2) -> Unit) {
        val text = SpannableString(block.text.text)
        for (span in block.text.spans) {
            if (span !is TextSpan) continue
            val end = span.start() + span.length()
            if (span.start() < 0 || end > text.length) continue
            when (span) {
                is LinkSpan -> text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onLink(span.link.target as Link2)
                }, span.start, end, 0)
                is StyleSpan -> if (span.style != EmphasisStyle.PLAIN) {
                    val style = if (span.style == EmphasisStyle.BOLD) Typeface.BOLD else Typeface.ITALIC
                    text.setSpan(android.text.style.StyleSpan(style), span.start, end, 0)
                }
            }
        }
        val view = RichTextView(parent.context, null)
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
        if (block.type == TextKind.CROSSHEAD) view.setTypeface(view.typeface, Typeface.BOLD)
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        parent.addView(view)
    }

    private fun image(parent: LinearLayout, image: ImageSourceData, onLink: (Link2) -> Unit, onImage: (ImageSourceData) -> Unit) {
        val view = ImageView(parent.context)
        view.contentDescription = image.metadata?.altText
        view.setBackgroundColor(Color.LTGRAY)
        view.minimumHeight = (120 * parent.resources.displayMetrics.density).toInt()
        view.setOnClickListener { onImage(image) }
        parent.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        image.metadata?.caption?.let { text(parent, it, null, onLink) }
    }

    /** A row of items side by side, scrolled sideways. */
    private fun row(parent: LinearLayout): LinearLayout {
        val row = LinearLayout(parent.context)
        row.orientation = LinearLayout.HORIZONTAL
        val scroller = HorizontalScrollView(parent.context)
        scroller.addView(row)
        parent.addView(scroller)
        return row
    }

    private fun text(parent: LinearLayout, text: String, link: Link2?, onLink: (Link2) -> Unit): TextView {
        val view = TextView(parent.context)
        view.text = text
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        if (link != null) view.setOnClickListener { onLink(link) }
        parent.addView(view)
        return view
    }
}
