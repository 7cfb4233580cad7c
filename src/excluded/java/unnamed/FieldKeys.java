/*
 * Holds static keys built once at class initialisation through FieldFactory. Each key combines a
 * default instance, a number, a WireType and a Java value class. Keys sharing a first argument use
 * distinct numbers: EventItem uses 100 and 101, and ContentDetails uses 101 to 104.
 */
package unnamed;

public abstract class FieldKeys {
    /**
     * h calls pass two arguments between the first instance and the number: message keys pass the
     * same default instance twice, and int or bool keys pass a zero or false default and null.
     */
    public static final FieldKey primaryMessage = FieldFactory.h(SessionMessage.DEFAULT_INSTANCE, ReportEnvelope.DEFAULT_INSTANCE, ReportEnvelope.DEFAULT_INSTANCE, 100, WireType.MESSAGE, ReportEnvelope.class);
    public static final FieldKey secondaryMessage = FieldFactory.h(EventItem.DEFAULT_INSTANCE, ReportEnvelope.DEFAULT_INSTANCE, ReportEnvelope.DEFAULT_INSTANCE, 100, WireType.MESSAGE, ReportEnvelope.class);
    /**
     * The value class matches the WireType on every key, for example INT32 with Integer and BOOL
     * with Boolean.
     */
    public static final FieldKey primaryInt = FieldFactory.h(EventItem.DEFAULT_INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
    public static final FieldKey tertiaryMessage = FieldFactory.h(MediaItem2.DEFAULT_INSTANCE, ReportEnvelopeInfo.DEFAULT_INSTANCE, ReportEnvelopeInfo.DEFAULT_INSTANCE, 100, WireType.MESSAGE, ReportEnvelopeInfo.class);
    public static final FieldKey tertiaryInt = FieldFactory.h(MediaItem2.DEFAULT_INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
    public static final FieldKey flagBool = FieldFactory.h(BooleanFlagMessage.DEFAULT_INSTANCE, false, null, 101, WireType.BOOL, Boolean.class);
    public static final FieldKey quaternaryInt = FieldFactory.h(ContentDetails.DEFAULT_INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
    /**
     * g calls take one fewer argument than h, passing only MediaItem2's default instance before
     * the number and MESSAGE type.
     */
    public static final FieldKey quaternaryMessage = FieldFactory.g(ContentDetails.DEFAULT_INSTANCE, MediaItem2.DEFAULT_INSTANCE, 102, WireType.MESSAGE, MediaItem2.class);
    public static final FieldKey quinaryInt = FieldFactory.h(ContentDetails.DEFAULT_INSTANCE, 0, null, 103, WireType.INT32, Integer.class);
    public static final FieldKey senaryInt = FieldFactory.h(ContentDetails.DEFAULT_INSTANCE, 0, null, 104, WireType.INT32, Integer.class);
    public static final FieldKey septenaryInt = FieldFactory.h(ClientMessage.DEFAULT_INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
    public static final FieldKey septenaryMessage = FieldFactory.g(ClientMessage.DEFAULT_INSTANCE, MediaItem2.DEFAULT_INSTANCE, 102, WireType.MESSAGE, MediaItem2.class);
}
