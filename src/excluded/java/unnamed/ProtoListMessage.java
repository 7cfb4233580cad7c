/*
 * Message type with one list field, items, which starts as y5f.t. The static block registers the
 * default instance with the l5f base, and d answers the base class's numbered requests.
 */
package unnamed;

public final class ProtoListMessage extends l5f {
    private static final b8f SCHEMA = new keg();
    private static final ProtoListMessage DEFAULT_INSTANCE = new ProtoListMessage();
    private r7f items;

    public ProtoListMessage() {
        this.items = y5f.t;
    }

    static {
        l5f.j(ProtoListMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the base class's method requests, selected by number.
    @Override
    public final Object d(int method) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 a nkf built on the default instance,
        // 4 a new instance, 5 a qlg and 6 the default instance; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new nkf(DEFAULT_INSTANCE, "", new Object[]{"", g64.e0});
            case 3:
                return new ProtoListMessage();
            case 4:
                return new qlg(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
