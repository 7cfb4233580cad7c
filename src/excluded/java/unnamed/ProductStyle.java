package unnamed;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public enum ProductStyle {
    Fill,
    Promo,
    Badge,
    Gel,
    Letterform,
    Blocks;

    public static final SerializerAccessor2 Companion = new SerializerAccessor2();
    /**
     * The serializer is created lazily on first access, in publication mode.
     */
    public static final LazySerializer STYLE_LAZY = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new DescriptorProvider((byte) 6));

    ProductStyle() {
    }
}
