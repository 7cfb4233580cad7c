/*
 * A navigation entry made of a style, a title, a link route, a selected flag and a hidden flag.
 * Equality and the hash use all five fields, so toggling selection gives an unequal item.
 */
package unnamed

import unnamed.BreadcrumbStyle as NavigationStyle
import unnamed.NavigationRoute as SportLinkEvent

class TopicNavigationItem(
    @JvmField val style: NavigationStyle,
    val title: String,
    val sportLinkEvent: SportLinkEvent,
    val selected: Boolean,
    @JvmField val hidden: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TopicNavigationItem) return false

        if (style != other.style) return false
        if (title != other.title) return false
        if (sportLinkEvent != other.sportLinkEvent) return false
        if (selected != other.selected) return false
        if (hidden != other.hidden) return false

        return true
    }

    /**
     * Combines fields in declaration order with factor 31, matching the field order `equals`
     * compares.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + sportLinkEvent.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + hidden.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopicNavigationItem(style=$style, title=$title, sportLinkEvent=$sportLinkEvent, selected=$selected, hidden=$hidden)"
    }
}
