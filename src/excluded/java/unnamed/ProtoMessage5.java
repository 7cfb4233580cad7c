/*
 * Protobuf-lite style message with a label string and a byte payload. One default instance is
 * registered at class load, and handleOperation answers framework requests by the ordinal of the
 * operation code.
 */
package unnamed;

public final class ProtoMessage5 extends DelegateTarget {
    private static final ProtoMessage5 defaultInstance;
    private static volatile BuilderOwner parser;

    private int bitField;

    private String label = "";

    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        ProtoMessage5 reverseBidRequest5 = new ProtoMessage5();
        defaultInstance = reverseBidRequest5;
        DelegateTarget.registerDefault(ProtoMessage5.class, reverseBidRequest5);
    }

    @Override
    public final Object handleOperation(int i, DelegateTarget other) {
        // Ordinals 0 to 6 return an initialization flag, null, the field layout, a new instance, a
        // builder, the default instance and the shared parser.
        switch (BitUtil.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProxyNode(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field ensures only one DefaultParser is
                // published, even under concurrent first calls.
                BuilderOwner result = parser;
                if (result == null) {
                    synchronized (ProtoMessage5.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser();
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any ordinal past 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
