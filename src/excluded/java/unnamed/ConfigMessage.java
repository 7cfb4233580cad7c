/*
 * Holds a message with a text value, a list of items, three integer limits and a presence bit
 * field, and exposes all of its machinery through one dispatch method keyed by an operation tag. A
 * single default instance is built once in the static initializer and registered with
 * DelegateTarget before any caller can ask for it. Depending on the tag, dispatch returns that
 * shared instance, a fresh instance, a builder seeded from it, a field-description table or a
 * lazily created parser shared by all callers.
 */
package unnamed;

public final class ConfigMessage extends DelegateTarget {
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private int bitField0_;
    private int limitFirst_;
    private int limitSecond_;
    private int limitThird_;
    private String textValue_;
    private MessageList items_;

    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        DelegateTarget.registerDefault(ConfigMessage.class, instance);
    }

    public ConfigMessage() {

        // Every field starts non-null: empty text, the shared empty list and 1000 for each limit,
        // so a fresh instance reads these values until something sets them.
        textValue_ = "";
        items_ = MessageLists.EMPTY;
        limitFirst_ = 1000;
        limitSecond_ = 1000;
        limitThird_ = 1000;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, DelegateTarget other) {
        // The raw method code goes through BitUtil.toTag before the switch, and any tag outside 0
        // to 6 throws UnsupportedOperationException.
        switch (BitUtil.toTag(method)) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2: {
                // The ten-entry table pairs its string entries with ItemMessage.class and three
                // FieldValidator.VALIDATOR references, and RawMessageInfo receives it together
                // with the default instance.
                Object[] objArr = new Object[10];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = ItemMessage.class;
                objArr[4] = "";
                objArr[5] = FieldValidator.VALIDATOR;
                objArr[6] = "";
                objArr[7] = FieldValidator.VALIDATOR;
                objArr[8] = "";
                objArr[9] = FieldValidator.VALIDATOR;

                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }

            case 3:
                return new ConfigMessage();

            case 4:
                return new Builder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second check under the class lock stops two racing threads
                // from each storing their own.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void setText(String str) {
        // getClass() throws NullPointerException on a null argument before any state changes, so a
        // null never sets the presence bit.
        str.getClass();
        // Bit 1 of bitField0_ records that the text has been set explicitly.
        this.bitField0_ |= 1;
        this.textValue_ = str;
    }
}
