package uk.co.quarator.appcore.renderer

import android.widget.Button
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
import unnamed.FollowButtonModel
import unnamed.TopicCarouselBlock
import unnamed.TopicChipListBlock
import unnamed.TopicContainerBlock
import unnamed.TopicFollowState
import unnamed.TopicHeaderBlock

/**
 * Stand-in for the app-core renderer, the component library that draws a page's content blocks
 * (it is not in the tree and not served). It draws each block as plain views, in order: its texts,
 * one line each; a story promo, section header or collection header with a link is clickable and
 * hands the link to the page. A collection draws its promos, a carousel its items side by side. A
 * topic chip list draws its topics side by side, each a clickable topic with its link like a topic
 * container; a topic header draws its title, subtitle and follow button ("Follow", "Following", or
 * disabled while loading), whose tap goes to the page. A block it does not know draws nothing.
 */
object BlockRenderer {
    fun render(container: LinearLayout, blocks: List<Any?>, onFollow: (FollowButtonModel) -> Unit = {}, onLink: (Link2) -> Unit) {
        container.removeAllViews()
        for (block in blocks) draw(container, block, onLink, onFollow)
    }

    private fun draw(parent: LinearLayout, block: Any?, onLink: (Link2) -> Unit, onFollow: (FollowButtonModel) -> Unit = {}) {
        when (block) {
            is TopicHeaderBlock -> {
                text(parent, block.title.text, null, onLink)
                block.subtitle?.let { text(parent, it.text, null, onLink) }
                block.followButton?.let { button ->
                    val view = Button(parent.context)
                    view.text = if (button.state == TopicFollowState.Following) "Following" else "Follow"
                    view.isEnabled = button.state != TopicFollowState.Loading
                    view.setOnClickListener { onFollow(button) }
                    parent.addView(view)
                }
            }
            is TopicChipListBlock -> row(parent).let { row -> block.topics.forEach { text(row, it.name, it.link, onLink) } }
            is TopicContainerBlock -> text(parent, block.name, block.link, onLink)
            is TopicCarouselBlock -> row(parent).let { row -> block.items.forEach { draw(row, it, onLink, onFollow) } }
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
            is CarouselBlock -> row(parent).let { row -> block.items.forEach { draw(row, it, onLink) } }
            is CopyrightBlock -> text(parent, "© " + block.year, null, onLink)
        }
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

    private fun text(parent: LinearLayout, text: String, link: Link2?, onLink: (Link2) -> Unit) {
        val view = TextView(parent.context)
        view.text = text
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        if (link != null) view.setOnClickListener { onLink(link) }
        parent.addView(view)
    }
}
