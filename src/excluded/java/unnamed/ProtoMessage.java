/*
 * Message class whose t method answers operation requests by ordinal, returning the shared default
 * instance, a fresh instance, a ProxyNode over the default, schema info naming ProtoEntry, or a
 * lazily created parser.
 */
package unnamed;

public final class ProtoMessage extends x6g {

    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile u7g PARSER;
    private e7g fieldList = x7g.t;

    @Override
    public final Object t(int methodToInvoke, x6g other) {
        switch (BitUtil.ordinalOf(methodToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object info = new y7g(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", ProtoEntry.class});

                return info;
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProxyNode(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile, so a thread that sees it non-null also sees the fully built
                // parser, and the lock keeps two threads from each creating one.
                u7g parser = PARSER;
                if (parser == null) {

                    Class lock = ProtoMessage.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w6g();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ordinals above 6 are rejected.
                throw new UnsupportedOperationException();
            }
        }
    }

    static {

        Class messageClass = ProtoMessage.class;
        // x6g.p is given the same default instance that t later returns for ordinals 2, 4 and 5.
        DEFAULT_INSTANCE = new ProtoMessage();

        x6g.p(messageClass, DEFAULT_INSTANCE);
    }
}
