/*
 * Uses the same numbered-request dispatch as ProtoRecord, here for a record of two timestamps, two
 * counts and a presence bit field, with no setters.
 */
package unnamed;

public final class ProtoRecord2 extends DelegateTarget {
    private static final ProtoRecord2 DEFAULT_INSTANCE;
    private long timestampA_;
    private long timestampB_;
    private int bitField0_;
    private int countA_;
    private int countB_;
    /**
     * Volatile so the double-checked read below sees a fully published parser.
     */
    private static volatile u7g PARSER;

    @Override // unnamed.DelegateTarget
    public final Object dynamicMethod(int methodToInvoke, DelegateTarget arg) {
        // Indices 0 to 6 are answered, and any other throws UnsupportedOperationException.
        switch (BitUtil.toCaseIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", z4e.D, "", "", ""};
                ProtoRecord2 defaultInstance = DEFAULT_INSTANCE;
                return new y7g(defaultInstance, "", os);
            case 3:
                return new ProtoRecord2();
            case 4:
                // Returns a ProxyNode over the default instance, where ProtoRecord returns its own
                // builder type.
                return new ProxyNode(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                u7g parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is assigned before it is registered, so requests answered with
        // DEFAULT_INSTANCE never see null once class initialization ends.
        ProtoRecord2 protoRecord = new ProtoRecord2();
        DEFAULT_INSTANCE = protoRecord;
        DelegateTarget.registerDefaultInstance(ProtoRecord2.class, protoRecord);
    }
}
