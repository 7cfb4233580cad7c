/*
 * Holds one record of string, time, count and status fields plus a list of events, with bitField0
 * recording which fields were set through the static setters. Instances are built from the shared
 * default through newBuilder, and dynamicMethod answers the base class's numbered requests for a
 * fresh instance, a builder, the default, the field table or the single parser.
 */
package unnamed;

public final class ProtoRecord extends DelegateTarget {
    private static volatile MessageParser parser;
    /**
     * Initialized before the static block runs, so the registered default is never null.
     */
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    /**
     * One bit per set field: name 1, startTime 2, appVersion 4, packageName 8, source 16,
     * sessionId 1024, status 2048.
     */
    private int bitField0;
    private String name;
    private long startTime;
    private String appVersion;
    private String packageName;
    private String source;
    private String locale;
    private String model;
    private String sessionId;
    private int status;
    private long durationMs;
    private long count;
    private ProtoList events;
    private long endTime;

    static {
        DelegateTarget.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Every string starts empty and events starts as the shared empty list, so no field reads as
     * null on a fresh instance.
     */
    public ProtoRecord() {
        this.name = "";
        this.appVersion = "";
        this.packageName = "";
        this.source = "";
        this.locale = "";
        this.model = "";
        this.sessionId = "";
        this.events = ProtoLists.EMPTY;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartTime(ProtoRecord record, long startTime) {
        record.bitField0 |= 2;
        record.startTime = startTime;
    }

    public static void setAppVersion(ProtoRecord record, String appVersion) {
        // Throws NullPointerException on a null appVersion before any bit is set; setName does the
        // same, while the other string setters have no such check.
        appVersion.getClass();
        record.bitField0 |= 4;
        record.appVersion = appVersion;
    }

    public static void setPackageName(ProtoRecord record, String packageName) {
        record.bitField0 |= 8;
        record.packageName = packageName;
    }

    public static void setSource(ProtoRecord record, String source) {
        record.bitField0 |= 16;
        record.source = source;
    }

    public static void setSessionId(ProtoRecord record, String sessionId) {
        record.bitField0 |= 1024;
        record.sessionId = sessionId;
    }

    public static void setName(ProtoRecord record, String name) {
        name.getClass();
        record.bitField0 |= 1;
        record.name = name;
    }

    public static void setStatus(ProtoRecord record, int status) {
        // Stored one lower than passed, so a status of 3 is kept as 2.
        record.status = status - 1;
        record.bitField0 |= 2048;
    }

    @Override
    public final Object dynamicMethod(int method, DelegateTarget other) {
        switch (BitUtil.toIndex(method)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "",
                        "", ProtoEvent.class, "", StatusVerifier.INSTANCE};
                ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoHolder(defaultInstance,
                        "",
                        fields);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked under the class lock on the volatile field, so concurrent first calls
            // publish a single DefaultParser.
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser();
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default: {
                break;
            }
        }
        // Reached for any index other than 0 to 6.
        throw new UnsupportedOperationException();
    }
}
