/*
 * Immutable value describing a followable item: identifiers, labels, an optional hint and
 * position, and three flags. equals, hashCode and toString all cover the same nine properties in
 * declaration order, so equal instances also hash alike.
 */
package unnamed

class Follow(
    val resourceId: String,
    val displayLabel: String,
    val shortLabel: String,
    val disambiguationHint: String?,
    val url: String,
    val fromAllItems: Boolean,
    val fromEditorialItems: Boolean,
    val isFollowed: Boolean,
    val position: Int?
) {
    /**
     * Stops at the first differing property.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Follow -> false
        resourceId != other.resourceId -> false
        displayLabel != other.displayLabel -> false
        shortLabel != other.shortLabel -> false
        disambiguationHint != other.disambiguationHint -> false
        url != other.url -> false
        fromAllItems != other.fromAllItems -> false
        fromEditorialItems != other.fromEditorialItems -> false
        isFollowed != other.isFollowed -> false
        position != other.position -> false
        else -> true
    }

    /**
     * The nested lets unroll the usual fold h = 31 * h + field across all nine properties; a null
     * hint or position contributes 0.
     */
    override fun hashCode() = resourceId.hashCode().let {
        31 * ((31 * it) + displayLabel.hashCode()) + shortLabel.hashCode()
    }.let {
        31 * ((31 * it) + (disambiguationHint?.hashCode() ?: 0)) + url.hashCode()
    }.let {
        31 * ((31 * ((31 * it) + fromAllItems.hashCode())) + fromEditorialItems.hashCode()) + isFollowed.hashCode()
    }.let {
        31 * it + (position?.hashCode() ?: 0)
    }

    override fun toString() = "Follow(resourceId=$resourceId, displayLabel=$displayLabel, shortLabel=$shortLabel, disambiguationHint=$disambiguationHint, url=$url, fromAllItems=$fromAllItems, fromEditorialItems=$fromEditorialItems, isFollowed=$isFollowed, position=$position)"
}
