package unnamed;

public final class RequestFlagsMessage extends DelegateTarget {
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    private static final RequestFlagsMessage DEFAULT_INSTANCE = new RequestFlagsMessage();
    private static volatile Parser PARSER;
    private int bitField0;
    private int flags;
    private WrapperMessage wrapper;
    private String stringFlags = "";
    private ProtoList list = EmptyCollections.EMPTY_LIST;

    static {
        DelegateTarget.registerDefaultInstance(RequestFlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, DelegateTarget arg) {
        switch (BitUtil.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ProtoVerifiers.FLAGS, "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestFlagsMessage();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RequestFlagsMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultParser();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
