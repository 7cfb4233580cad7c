/*
 * Holds one sport entry's label, link, optional hint and images, and trackers, with value equality
 * over all five fields, so items with equal contents compare and hash alike.
 */
package unnamed

// Constructor order differs from the order used by equals, hashCode and toString.
class AllSportItem(
    val label: String,
    val url: String,
    val disambiguationHint: String?,
    val images: List<Any?>?,
    val trackers: List<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AllSportItem) {
            return false
        }
        return label == other.label &&
            url == other.url &&
            images == other.images &&
            disambiguationHint == other.disambiguationHint &&
            trackers == other.trackers
    }

    override fun hashCode(): Int {
        // The hash folds the fields in equals order with factor 31: label, url, images, hint, then
        // trackers. A null images or hint adds 0.
        var result = label.hashCode() * 31 + url.hashCode()
        result = result * 31 + (images?.hashCode() ?: 0)
        result = result * 31 + (disambiguationHint?.hashCode() ?: 0)
        return result * 31 + trackers.hashCode()
    }

    override fun toString(): String {
        return "AllSportItem(label=$label, url=$url, images=$images, disambiguationHint=$disambiguationHint, trackers=$trackers)"
    }
}
