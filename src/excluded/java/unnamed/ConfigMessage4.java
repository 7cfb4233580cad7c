/*
 * Message type with five int constants and fields for an option, flags, a count, a state and an
 * interval. The static block builds the one shared default instance and registers it with
 * BuilderOwner. dynamicMethod answers numbered requests with that default, a fresh instance, a
 * builder bound to the default, field metadata, or a parser that is made only once.
 */
package unnamed;

public final class ConfigMessage4 extends BuilderOwner {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    private static volatile MessageParser PARSER;
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int presenceBits;
    private NestedMessage option_;
    private int flags_;
    private int count_;
    private int state_;
    /**
     * Every new instance starts at 1000, DEFAULT_INSTANCE included, while the other int fields
     * start at 0.
     */
    private int intervalMillis_ = 1000;

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        BuilderOwner.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object dynamicMethod(int i, BuilderOwner other) {
        // Each ordinal from 0 to 6 picks one result, and any other ordinal throws
        // UnsupportedOperationException.
        switch (BitUtil.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = {"", "", FieldKinds.CONFIG_KIND, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is checked again under the class lock, so concurrent
                // callers share a single DefaultMessageParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigMessage4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
