/*
 * Holds a billboard's items, optional kicker text, call-to-action button and tracked events, with
 * value equality over all four fields.
 */
package unnamed

class Billboard2(
        val items: List<BillboardItem>,
        val kicker: String?,
        val cta: LinkButton2?,
        val trackedEvents: List<TrackedEvent2>?
) : BillboardContent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Billboard2) return false

        return items == other.items &&
                kicker == other.kicker &&
                cta == other.cta &&
                trackedEvents == other.trackedEvents
    }

    /**
     * Null optional fields contribute 0, while the non-null items list seeds the hash.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (kicker?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (trackedEvents?.hashCode() ?: 0)
        return result
    }

    /**
     * The text names the class Billboard, without the 2.
     */
    override fun toString(): String {
        return "Billboard(items=$items, kicker=$kicker, cta=$cta, trackedEvents=$trackedEvents)"
    }


}
