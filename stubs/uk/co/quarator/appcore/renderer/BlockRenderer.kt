package uk.co.quarator.appcore.renderer

import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.CarouselBlock
import unnamed.CollectionHeader2
import unnamed.CopyrightBlock
import unnamed.HeadlineBlock
import unnamed.Link2
import unnamed.SectionHeaderBlock
import unnamed.SimpleCollectionBlock
import unnamed.StoryPromoBlock

/**
 * Stand-in for the app-core renderer, the component library that draws a page's content blocks
 * (it is not in the tree and not served). It draws each block as plain views, in order: its texts,
 * one line each; a story promo, section header or collection header with a link is clickable and
 * hands the link to the page. A collection draws its promos, a carousel its items side by side, each
 * as a card of its texts. A block it does not know draws nothing.
 */
object BlockRenderer {
    fun render(container: LinearLayout, blocks: List<Any?>, onLink: (Link2) -> Unit) {
        container.removeAllViews()
        for (block in blocks) draw(container, block, onLink)
    }

    private fun draw(parent: LinearLayout, block: Any?, onLink: (Link2) -> Unit) {
        when (block) {
            is HeadlineBlock -> text(parent, block.text, null, onLink)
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
            is CarouselBlock -> {
                val row = LinearLayout(parent.context)
                row.orientation = LinearLayout.HORIZONTAL
                val scroller = HorizontalScrollView(parent.context)
                scroller.addView(row)
                parent.addView(scroller)
                for (item in block.items) {
                    val card = LinearLayout(parent.context)
                    card.orientation = LinearLayout.VERTICAL
                    row.addView(card)
                    draw(card, item, onLink)
                }
            }
            is CopyrightBlock -> text(parent, "© " + block.year, null, onLink)
        }
    }

    private fun text(parent: LinearLayout, text: String, link: Link2?, onLink: (Link2) -> Unit) {
        val view = TextView(parent.context)
        view.text = text
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        if (link != null) view.setOnClickListener { onLink(link) }
        parent.addView(view)
    }
}
