/*
 * Holds a list of content blocks and an optional share link. Equality compares the list contents
 * and the link, and the hash is 31 times the list hash plus the link's hash, or 0 when null.
 */
package unnamed

import unnamed.ContentBlock as TileContent

class ContentContainer2(val items : ArrayList<TileContent>,
                         val shareUrl : Link2?) : BillboardContent {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ContentContainer2
                && items == other.items
                && shareUrl == other.shareUrl)
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result *= 31
        result += (shareUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ContentContainer(items=$items, shareUrl=$shareUrl)"
}
