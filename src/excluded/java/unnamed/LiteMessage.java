/*
 * A message type whose dispatch answers numbered operations from DelegateTarget. The operations
 * return a byte 1, null, schema info built over the default instance, a new instance, a ProxyNode
 * wrapping the default, the default instance itself, or a shared parser. The static block creates
 * the default instance and registers it with DelegateTarget under this class.
 */
package unnamed;

public final class LiteMessage extends DelegateTarget {
    private static final LiteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private BlobData firstBlob = BlobData.EMPTY;
    /**
     * Field initializers run in order, so this copies the BlobData.EMPTY just assigned to
     * firstBlob.
     */
    private BlobData secondBlob = firstBlob;
    private int version;

    static {
        LiteMessage liteMessage = new LiteMessage();
        DEFAULT_INSTANCE = liteMessage;
        DelegateTarget.registerDefaultInstance(LiteMessage.class, liteMessage);
    }

    @Override
    public final Object dispatch(int method, DelegateTarget other) {
        // operationOf maps the raw method number to the case index. Any result outside 0 to 6
        // throws UnsupportedOperationException.
        switch (BitUtil.operationOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", ""};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new LiteMessage();
            case 4:
                return new ProxyNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field means at most one
                // LiteMessageParser is stored, even when several threads race to create it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LiteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
