/*
 * Builds, once when the class loads, a fixed set of shared objects for one key type: a manager
 * binding its parameter and key classes to a parser factory, a type descriptor carrying the type
 * URL string, a parameters serializer, a key serialization and a version of 2.
 */
package unnamed;

public abstract class AesCtrHmacAeadKeyTemplates {
    public static final KeyManagerBinding keyManager;
    public static final KeyTypeDescriptor keyTemplate;
    public static final ParametersSerializer keyFormat;
    public static final KeySerialization keyParser;
    public static final byte version;

    static {
        final Class<CtrHmacKeyParams> paramsClass = CtrHmacKeyParams.class;
        final Class<CtrHmacKey> keyClass = CtrHmacKey.class;
        final KeyParserFactory keyParserFactory = new KeyParserFactory((byte) 14);
        keyManager = new KeyManagerBinding(paramsClass, keyClass, keyParserFactory);
        CryptoRegistry.getInstance();
        keyTemplate = new KeyTypeDescriptor(2, CtrHmacKey.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        keyFormat = new ParametersSerializer();
        keyParser = new KeySerialization((byte) 0);
        version = 2;
    }
}
