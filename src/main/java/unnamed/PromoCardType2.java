/*
 * Names four promo card layouts: large, small horizontal, portrait and text.
 */
package unnamed;

public enum PromoCardType2 {
    LARGE_PROMO_CARD,
    SMALL_HORIZONTAL_PROMO_CARD,
    PORTRAIT_PROMO_CARD,
    TEXT_PROMO_CARD
}
