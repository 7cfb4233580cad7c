/*
 * Message type whose shared default instance is created and registered with DelegateTarget at
 * class load, and newBuilder and getDefaultInstance both start from that instance. setConfig
 * stores a ConfigPayload, and getConfig falls back to ConfigPayload's default instance while none
 * is stored. dynamicMethod answers requests by ordinal: it makes new instances, builders and the
 * parser.
 */
package unnamed;

public final class ConfigMessage3 extends DelegateTarget {
    // Field names are resolved reflectively through the message schema
    private int zzc;
    private int zzd;
    private ByteData zzf = ByteData.EMPTY;
    private ConfigPayload zze;

    private static final ConfigMessage3 DEFAULT_INSTANCE;

    static {
        ConfigMessage3 config = new ConfigMessage3();
        DEFAULT_INSTANCE = config;
        DelegateTarget.registerDefaultInstance(ConfigMessage3.class, config);
    }

    public static void setConfig(ConfigMessage3 message, ConfigPayload config) {
        message.zze = config;
        // Bit 0 of zzc records that a config was set; setType below sets no bit.
        message.zzc |= 1;
    }

    public static void setType(ConfigMessage3 message, ByteDataLiteral type) {
        message.zzf = type;
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteData getType() {
        return zzf;
    }

    @Override
    public final Object dynamicMethod(int which, DelegateTarget instance) {
        // Case 0 returns 1 and case 1 returns null; any ordinal past 6 throws
        // UnsupportedOperationException.
        switch (EnumSupport.ordinalOf(which)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the re-check under the lock stops two threads from each
                // creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final int getVersion() {
        return zzd;
    }

    public final ConfigPayload getConfig() {
        ConfigPayload config = zze;
        if (config == null) {
            return ConfigPayload.getDefaultInstance();
        } else {
            return config;
        }
    }

    private static volatile MessageParser PARSER;
}
