package unnamed;
import kotlin.LazyThreadSafetyMode;

/**
 * Serialized under the wire name sourceFormat. The serializer is built lazily on first use.
 */
@WireName("sourceFormat")
@Serializable2
public enum SourceFormat {
    TREVOR,
    ABL,
    HTML,
    APP_ACTION,
    ;

    public static final SourceFormatCompanion Companion = new SourceFormatCompanion();
    public static final LazyValue lazySerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueSupplier((byte) 6));
}
