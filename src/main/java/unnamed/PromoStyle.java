package unnamed;

/**
 * The style of a story promo; the mapper turns each into the promo card type of the same name
 * (LARGE, SMALL_HORIZONTAL, PORTRAIT or TEXT promo card).
 */
public enum PromoStyle {
    LARGE,
    SMALL_HORIZONTAL,
    PORTRAIT,
    TEXT;
}
