package unnamed;

/**
 * Holds the default channel buffer size.
 */
public final class ChannelDefaults {

    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    /**
     * Default channel buffer size, looked up under `kotlinx.coroutines.channels.defaultBuffer`
     * with 64 as the default.
     */
    public static final int defaultBuffer;

    static {
        // The bounds 1 and 2147483646 keep the value positive and within int range before the
        // cast.
        defaultBuffer = (int) CommonUtils2.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
