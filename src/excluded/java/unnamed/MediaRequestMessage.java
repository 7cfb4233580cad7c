/*
 * Protobuf-lite style message whose generic operations all go through dispatch, keyed by an
 * ordinal: initialization memo, schema table, new instance, builder, default instance and a lazily
 * made parser. State is a set of fields plus bitField_, where each setter raises one bit to mark
 * its field as present. Static setters mutate a given instance directly, and the repeated fields
 * are copy-on-write lists that are swapped for a mutable copy on first add. A single default
 * instance is created and registered when the class loads and seeds newBuilder.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaRequestMessage extends DelegateTarget {
    /**
     * Built in the static block and shared by dispatch, clearLabel and newBuilder as the template
     * and source of field defaults.
     */
    private static final MediaRequestMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in dispatch case 6 publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER = null;
    private boolean active_;
    /**
     * Presence bits as set below: mode 1, title 4, subtitle 8, payload 32, label 64, meta 128,
     * config 8192.
     */
    private int bitField_;
    private RequestConfig config_;
    private boolean enabled_;
    private int mode_;
    private Meta meta_;
    private Payload payload_;
    private AnalyticsEvent primarySlot_;
    private AnalyticsEvent secondarySlot_;
    private String title_ = "";
    private String subtitle_ = "";
    private AnalyticsEvent items_ = ProtoArrayList.EMPTY;
    private String label_ = "";
    private Settings settings_;
    private Details details_;
    private Origin origin_;
    private Limits limits_;
    private int intValue_;
    private long longValue_;
    private Status status_;
    private Targeting targeting_;
    private int kind_;
    private boolean visible_;
    private boolean pinned_;
    private String description_ = "";
    private AnalyticsEvent entries_ = ProtoArrayList.EMPTY;
    private AnalyticsEvent records_ = ProtoArrayList.EMPTY;
    private String notes_ = "";
    private ImmutableBytes data_ = ImmutableBytes.EMPTY;
    private String tag_ = "";
    private AnalyticsEvent attachments_ = ProtoArrayList.EMPTY;
    private String reference_ = "";
    private AnalyticsEvent extensions_ = ProtoArrayList.EMPTY;
    private AnalyticsEvent properties_ = ProtoArrayList.EMPTY;
    private AnalyticsEvent references_ = ProtoArrayList.EMPTY;

    static {
        MediaRequestMessage defaultInstance = new MediaRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens once, at class load, before any dispatch call can ask for the
        // default instance.
        DelegateTarget.registerDefaultInstance(MediaRequestMessage.class, defaultInstance);
    }

    public MediaRequestMessage() {
        AnalyticsEvent empty = ProtoArrayList.EMPTY;
        this.primarySlot_ = empty;
        this.secondarySlot_ = empty;
    }

    @Override
    public final Object dispatch(int i, DelegateTarget message) {
        // OrdinalUtil.ordinal turns the raw method code into the 0–6 case index used below; any
        // other index throws UnsupportedOperationException.
        int opCode = OrdinalUtil.ordinal(i);
        switch (opCode) {
            case 0:
                // Returns the memo byte, starting at 2, a value case 1 never writes.
                return this.memoizedIsInitialized;
            case 1:
                byte value;
                // A null argument stores 0, anything else stores 1.
                if (message == null) {
                    value = 0;
                } else {
                    value = 1;
                }
                this.memoizedIsInitialized = value;
                return null;
            case 2:
                // Schema table of 44 slots handed to MessageInfo with the default instance; class
                // entries name element types of repeated fields and the verifier entries are
                // paired with enum-like fields, so slot positions must stay in step with the field
                // layout.
                Object[] fieldInfo = new Object[44];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                fieldInfo[2] = "";
                fieldInfo[3] = "";
                fieldInfo[4] = "";
                fieldInfo[5] = Item.class;
                fieldInfo[6] = "";
                fieldInfo[7] = "";
                fieldInfo[8] = "";
                fieldInfo[9] = "";
                fieldInfo[10] = "";
                fieldInfo[11] = "";
                fieldInfo[12] = Slot.VERIFIER;
                fieldInfo[13] = "";
                fieldInfo[14] = ExternalVerifiers.DEFAULT;
                fieldInfo[15] = "";
                fieldInfo[16] = "";
                fieldInfo[17] = "";
                fieldInfo[18] = "";
                fieldInfo[19] = "";
                fieldInfo[20] = Attachment.class;
                fieldInfo[21] = "";
                fieldInfo[22] = "";
                fieldInfo[23] = "";
                fieldInfo[24] = "";
                fieldInfo[25] = "";
                fieldInfo[26] = "";
                fieldInfo[27] = "";
                fieldInfo[28] = Extension.class;
                fieldInfo[29] = "";
                fieldInfo[30] = "";
                fieldInfo[31] = "";
                fieldInfo[32] = "";
                fieldInfo[33] = Section.class;
                fieldInfo[34] = "";
                fieldInfo[35] = "";
                fieldInfo[36] = Slot.LIST_VERIFIER;
                fieldInfo[37] = "";
                fieldInfo[38] = Property.class;
                fieldInfo[39] = "";
                fieldInfo[40] = Reference.class;
                fieldInfo[41] = "";
                fieldInfo[42] = "";
                fieldInfo[43] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new MediaRequestMessage();
            case 4:
                return new MediaRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked locking: the unsynchronized read avoids the lock once set, and
                // the second read under the lock stops two threads from each installing a parser.
                if (parser == null) {
                    synchronized (MediaRequestMessage.class) {
                        parser = MediaRequestMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            MediaRequestMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Declared after the constructor but initialized before its body runs, as Java runs field
     * initializers first.
     */
    private byte memoizedIsInitialized = 2;
    public static void setTitle(MediaRequestMessage mediator, String value) {
        // getClass() throws NullPointerException on a null value before the presence bit or field
        // changes.
        value.getClass();
        mediator.bitField_ |= 4;
        mediator.title_ = value;
    }
    public static void setSubtitle(MediaRequestMessage mediator, String subtitle) {
        subtitle.getClass();
        mediator.bitField_ |= 8;
        mediator.subtitle_ = subtitle;
    }
    public static void setPayload(MediaRequestMessage mediator, Payload payload) {
        mediator.payload_ = payload;
        mediator.bitField_ |= 32;
    }

    public static void addItem(MediaRequestMessage mediator, Item item) {
        AnalyticsEvent content = mediator.items_;
        // A list flagged not mutable is replaced by a mutable copy, stored back, and only then
        // added to, so the add never writes into a list flagged immutable.
        if (!((ProtoListBase) content).isMutable) {
            content = DelegateTarget.mutableCopy(content);
            mediator.items_ = content;
        }
        content.add(item);
    }
    /**
     * Unlike setTitle and setSubtitle, no null check is made here.
     */
    public static void setLabel(MediaRequestMessage mediator, String value) {
        mediator.bitField_ |= 64;
        mediator.label_ = value;
    }
    public static void clearLabel(MediaRequestMessage mediator) {
        // -65 is ~64, so only the label bit is cleared, and the field goes back to the default
        // instance's value.
        mediator.bitField_ &= -65;
        mediator.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void setMeta(MediaRequestMessage mediator, Meta meta) {
        mediator.meta_ = meta;
        mediator.bitField_ |= 128;
    }
    public static void setConfig(MediaRequestMessage mediator, RequestConfig config) {
        mediator.config_ = config;
        mediator.bitField_ |= 8192;
    }
    public static void addAllPrimarySlots(MediaRequestMessage mediator, ArrayList values) {
        AnalyticsEvent slots = mediator.primarySlot_;
        if (!((ProtoListBase) slots).isMutable) {
            slots = DelegateTarget.mutableCopy(slots);
            mediator.primarySlot_ = slots;
        }
        // Same copy-on-write step as addItem, then DelegatingBase.addAll appends every element of
        // values.
        DelegatingBase.addAll(values, slots);
    }
    public static void addAllSecondarySlots(MediaRequestMessage generatedMessage, ArrayList values) {
        AnalyticsEvent slots = generatedMessage.secondarySlot_;
        if (!((ProtoListBase) slots).isMutable) {
            slots = DelegateTarget.mutableCopy(slots);
            generatedMessage.secondarySlot_ = slots;
        }
        DelegatingBase.addAll(values, slots);
    }
    public static void setMode(MediaRequestMessage mediator, int mode) {
        // Stored one lower than given, so mode 1 is kept as 0 and mode 3 as 2.
        mediator.mode_ = mode - 1;
        mediator.bitField_ |= 1;
    }

    public final String getLabel() {
        return this.label_;
    }

    public static MediaRequestBuilder newBuilder() {
        // Builder starts from the shared default instance.
        return (MediaRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getTitle() {
        return this.title_;
    }

    public final AnalyticsEvent getItems() {
        return this.items_;
    }
}
