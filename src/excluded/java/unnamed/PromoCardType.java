package unnamed;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public enum PromoCardType {
    LARGE_PROMO_CARD, SMALL_HORIZONTAL_PROMO_CARD;

    public final static PromoCardCompanion Companion;
    public final static LazySerializer lazyCardSize;

    static {
        Companion = new PromoCardCompanion();
        // lazyCardSize is built through LazyFactory in PUBLICATION mode on first use, not at class
        // load.
        lazyCardSize = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ResourceSupplier((byte) 16));
    }
}
