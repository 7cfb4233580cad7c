package unnamed;

public enum PromoCardType {
    LARGE_PROMO_CARD, SMALL_HORIZONTAL_PROMO_CARD;
}
