/*
 * Message holding a name, tag, mode and config, where presenceFlags records which fields were set:
 * setModeToOne sets bit 1, setName bit 2 and setConfig bit 8. A single default instance,
 * registered at class load, backs newBuilder and several dynamicMethod cases, which dispatch on an
 * ordinal to return a parser, builder, fresh instance, message info or a constant.
 */
package unnamed;

public final class StatusMessage extends BuilderOwner
{
    private static final StatusMessage DEFAULT_INSTANCE;
    private StatusConfig config;
    private int mode;
    private String name;
    private int presenceFlags;
    private String tag;
    private static volatile MessageParser PARSER;
    
    /**
     * Name and tag start as empty strings, not null.
     */
    public StatusMessage() {
        super();
        this.name = "";
        this.tag = "";
    }
    
    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) StatusMessage.DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Rejects a null name with NullPointerException before touching the flags; setting a name
     * after setModeToOne leaves flags at 3.
     */
    public static void setName(StatusMessage message, String name) {
        name.getClass();
        message.presenceFlags |= 2;
        message.name = name;
    }

    public static void setConfig(StatusMessage message, StatusConfig config) {
        message.config = config;
        message.presenceFlags |= 8;
    }

    public static void setModeToOne(StatusMessage message) {
        message.mode = 1;
        message.presenceFlags = 1 | message.presenceFlags;
    }

    static {
        BuilderOwner.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE = new StatusMessage());
    }

    @Override
    public final Object dynamicMethod(final int n, final BuilderOwner o) {
        switch (BitUtil.ordinal(n)) {
            // Any ordinal outside 0 to 6 throws.
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the recheck under the class lock stops two racing threads from each creating
                // one.
                if ((parser = StatusMessage.PARSER) == null) {
                    synchronized (StatusMessage.class) {
                        if ((parser = StatusMessage.PARSER) == null) {
                            parser = new DefaultParser();
                            StatusMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return StatusMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new StatusMessageBuilder(StatusMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new StatusMessage();
            }
            case 2: {
                return new MessageInfo(StatusMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", StatusModeVerifier.INSTANCE, "", "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
