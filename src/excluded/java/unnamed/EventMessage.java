/*
 * Holds a name, a tag and a type number, and marks each one present with its own bit in zzd. The
 * setters are static and take the message they change. d answers the numbered requests of the l5f
 * base: an initialization byte, field layout data, a new instance, a builder and the shared
 * default instance.
 */
package unnamed;

public final class EventMessage extends l5f {
    /**
     * Registered with l5f in the static block; newBuilder and switch cases 4 and 5 of d all use
     * it.
     */
    private static final EventMessage DEFAULT_INSTANCE;
    private int zzd;
    private String zzf;
    private String zzg;
    private int zze;

    static {
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        l5f.j(EventMessage.class, defaultInstance);
    }

    public EventMessage() {
        super();
        this.zzf = "";
        this.zzg = "";
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder)EventMessage.DEFAULT_INSTANCE.f();
    }

    public static void setName(EventMessage message, String name) {
        // Presence bits: 1 marks the type, 2 the name and 4 the tag.
        message.zzd |= 2;
        message.zzf = name;
    }

    public static void setTag(EventMessage message, String tag) {
        message.zzd |= 4;
        message.zzg = tag;
    }

    public static void setType(EventMessage message, int typeNumber) {
        // Stores the number minus one, so setType(m, 1) stores zze = 0; callers pass one-based
        // numbers.
        message.zze = typeNumber - 1;
        message.zzd |= 1;
    }

    @Override
    public final Object d(int method) {
        // The switch index is method - 1, so d(1) returns the byte 1 and d(6) the default
        // instance. d(2) and any method outside 1 to 6 return null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.TYPE_VERIFIER, "", ""};
                return new nkf(EventMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EventMessage();
            }
            case 4: {
                return new EventMessageBuilder(EventMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EventMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
