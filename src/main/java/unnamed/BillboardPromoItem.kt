/*
 * Pairs a billboard promo with an optional kicker string, compared by both values.
 */
package unnamed

data class BillboardPromoItem(
    val kicker: String?,
    val billboardPromo: BillboardPromo
)
