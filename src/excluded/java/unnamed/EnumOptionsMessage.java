/*
 * Message type with two enum-like fields, type_ and mode_. The static block registers one shared
 * default instance, and newBuilder and dynamicMethod hand out builders, fresh instances or a
 * parser made once. The setters turn an outside value into a stored one and mark the field as set
 * in presenceBits: bit 1 for type and bit 2 for mode.
 */
package unnamed;

public final class EnumOptionsMessage extends BuilderOwner {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static volatile MessageParser PARSER;
    private static final EnumOptionsMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private int type_;
    private int mode_;

    static {
        EnumOptionsMessage enumOptionsMessage = new EnumOptionsMessage();
        DEFAULT_INSTANCE = enumOptionsMessage;
        BuilderOwner.registerDefaultInstance(EnumOptionsMessage.class, enumOptionsMessage);
    }

    public static EnumOptionsBuilder newBuilder() {
        // The cast matches the EnumOptionsBuilder that dynamicMethod returns for ordinal 4.
        return (EnumOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, BuilderOwner other) {
        switch (BitUtil.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldInfo = {"", "", FieldKinds.FIRST, "", FieldKinds.SECOND};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3:
                return new EnumOptionsMessage();
            case 4:
                return new EnumOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EnumOptionsMessage.class) {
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

    // Maps 1..4 to the stored values 0, 1, 2 and 4; anything else throws.
    public final void setMode(int mode) {
        // The starting value 1 is the result for mode 2. For example, setMode(3) stores 2 and
        // setMode(4) stores 4.
        int value = 1;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    value = 4;
                    if (mode != 4) {
                        // Throwing null raises a NullPointerException before any field is written,
                        // so mode_ and presenceBits keep their old values.
                        throw null;
                    }
                } else {
                    value = 2;
                }
            }
        } else {
            value = 0;
        }
        this.mode_ = value;
        // Only bit 2 changes, so a type set earlier through bit 1 stays marked.
        this.presenceBits |= 2;
    }

    // Maps 1..3 to the stored values 0..2; anything else throws.
    public final void setType(int type) {
        // The starting value 1 is the result for type 2, and setType(3) stores 2. As in setMode,
        // an unknown type throws before any field changes.
        int value = 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    throw null;
                }
                value = 2;
            }
        } else {
            value = 0;
        }
        this.type_ = value;
        this.presenceBits |= 1;
    }
}
