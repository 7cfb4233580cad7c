/*
 * Lists promo card layouts, each with the JSON name that Moshi maps to it.
 */
package unnamed;

import com.squareup.moshi.Json;

public enum PromoCardType {
    @Json(name = "largePromoCard")
    LARGE_PROMO_CARD,
    @Json(name = "smallHorizontalPromoCard")
    SMALL_HORIZONTAL_PROMO_CARD;
}
