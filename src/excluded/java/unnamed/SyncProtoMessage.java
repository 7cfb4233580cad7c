/*
 * A protocol-buffer style message holding a sequence number and start and end times in
 * milliseconds, set through static helpers that write the fields directly. A default instance is
 * built and registered with the base class when the class loads, and builders are created from it.
 * dynamicMethod answers the base class's requests by ordinal, returning the byte 1, null, schema
 * info, a new message, a new builder, the default instance, or a shared parser built lazily.
 */
package unnamed;

public final class SyncProtoMessage extends DelegateTarget {
    private static final SyncProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private long endTimeMillis_;
    private int sequence_;
    private long startTimeMillis_;

    static {
        SyncProtoMessage defaultInstance = new SyncProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        DelegateTarget.registerDefaultInstance(SyncProtoMessage.class, defaultInstance);
    }

    public static SyncProtoMessageBuilder newBuilder() {
        return (SyncProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSequence(SyncProtoMessage message, int sequence) {
        message.sequence_ = sequence;
    }

    public static void setStartTimeMillis(SyncProtoMessage message, long startTimeMillis) {
        message.startTimeMillis_ = startTimeMillis;
    }

    public static void setEndTimeMillis(SyncProtoMessage message, long endTimeMillis) {
        message.endTimeMillis_ = endTimeMillis;
    }

    @Override
    public final Object dynamicMethod(int i, DelegateTarget delegateTarget) {
        // BitUtil.toOrdinal maps the request code to a case; any ordinal outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (BitUtil.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SyncProtoMessage();
            case 4:
                return new SyncProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parserForType = PARSER;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one parser is created and published.
                if (parserForType == null) {
                    synchronized (SyncProtoMessage.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new DefaultMessageParser();
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
