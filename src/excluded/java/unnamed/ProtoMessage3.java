/*
 * Message type with a single ByteBlock data field, built on DelegateTarget. The static block
 * creates and registers a default instance, and parsing, builder creation and parser lookup all
 * start from that instance. dynamicMethod answers DelegateTarget's numbered requests with a flag
 * value, the schema, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

public final class ProtoMessage3 extends DelegateTarget {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField;
    /**
     * Starts as ByteBlock.EMPTY, so getData returns that block and not null until setData runs.
     */
    private ByteBlock data = ByteBlock.EMPTY;

    static {
        ProtoMessage3 message = new ProtoMessage3();
        DEFAULT_INSTANCE = message;
        // Registration pairs the class with its default instance. The static methods below rely on
        // that instance existing.
        DelegateTarget.registerDefaultInstance(ProtoMessage3.class, message);
    }

    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Static and package-visible; it replaces data on the given message without a check.
     */
    public static void setData(ProtoMessage3 message, LiteralByteBlock literalByteBlock) {
        message.data = literalByteBlock;
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage3 parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        return (ProtoMessage3) DelegateTarget.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, DelegateTarget protoMessage) {
        // Requests that methodIndex maps outside 0 to 6 throw UnsupportedOperationException.
        switch (BitUtil.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking. The volatile field lets callers skip the lock once a
                    // parser exists, and the second read inside the lock means only one parser is
                    // created even when threads race.
                    synchronized (ProtoMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteBlock getData() {
        return this.data;
    }
}
