/*
 * Value holder for a post's items and optional share data. Equality compares only these two, while
 * the hash and the text form also include the constant spacing.
 */
package unnamed

import unnamed.SpacingMode as Spacing

// Both outer spacings are fixed to the theme spacing.
class ShortFormPostData(val items: ArrayList<Any?>, val share: ShareData?) : Topic2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ShortFormPostData) {
            if (items == other.items && share == other.share) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // With share null, the partial hash is items.hashCode() * 961 before hashWith mixes in the
        // spacing.
        val itemsHash = items.hashCode() * 31
        val shareHash = (itemsHash + (share?.hashCode() ?: 0)) * 31
        val spacing = Spacing.Theme
        val combined = DataClassUtils.hashWith(spacing, shareHash, 31)
        return spacing.hashCode() + combined
    }

    override fun toString(): String {
        val spacing = Spacing.Theme
        return "ShortFormPostData(items=$items, share=$share, horizontalOuterSpacing=$spacing, verticalOuterSpacing=$spacing)"
    }
}
