/*
 * Protocol buffers lite message with a long expiration field, two int limit fields and an int of
 * presence bits. The static block creates and registers the default instance that dynamicMethod
 * uses for builders, default lookups and parsing.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class CacheConfig extends GeneratedMessageLite {
    private static final CacheConfig DEFAULT_INSTANCE;
    private int presenceBits_;
    /**
     * New instances start with expirationMillis_ at -1 and both limits at 1000.
     */
    private long expirationMillis_ = -1L;
    private int countLimit_ = 1000;
    private int sizeLimit_ = 1000;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new CacheConfig();
        GeneratedMessageLite.registerDefaultInstance(CacheConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the generated support object selected by the given operation: initialization state,
     * message schema, new instance, builder, default instance or parser.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke bitMask, Object playingWithHashMaps, Object arg1) {
        // The cases follow the declaration order of GeneratedMessageLite.MethodToInvoke, so they
        // rely on its ordinals. 0 and 1 get and set the memoized initialization state, 2 is
        // message info, 3 a new instance, 4 a builder, 5 the default instance and 6 the parser.
        switch (bitMask.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifier.DEFAULT, "", FieldVerifier.DEFAULT});
            case 3:
                return new CacheConfig();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation on the volatile PARSER, read again under the class
                // lock so only one parser is created when threads race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(CacheConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
