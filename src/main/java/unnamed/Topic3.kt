/*
 * Holds a topic page's url, its metadata, its items and an optional navigation, with equality and
 * hashing over all four.
 */
package unnamed

import unnamed.PageNavigation2 as TopicNavigation

class Topic3(
    val url: String,
    val metadata: SportMetadata,
    val items: List<ItemData3?>,
    val navigation: TopicNavigation?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic3) return false
        if (url != other.url) return false
        if (metadata != other.metadata) return false
        // Items may contain nulls, and list equality compares them element by element, nulls
        // included.
        if (items != other.items) return false
        if (navigation != other.navigation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + items.hashCode()
        // A null navigation contributes 0 to the hash, so two topics that differ only by both
        // lacking navigation hash alike.
        result = 31 * result + (navigation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Topic(url=$url, metadata=$metadata, items=$items, navigation=$navigation)"
    }
}
