/*
 * Static holder that, on first use, builds the conversions between the proto key form and its
 * format and key records, makes sure the registry is initialised, and creates the entries for the
 * HMAC key type. The initialiser runs in source order, so ensureInitialized is called before
 * hmacKeyType is built.
 */
package unnamed;

public abstract class TinkRegistrations {

    public static final SerializationBinding formatConverter;
    public static final SerializationBinding keyConverter;
    public static final KeyTypeEntry hmacKeyType;
    public static final ParametersEntry hmacKeyParameters;
    public static final SerializerEntry hmacKeySerializer;
    public static final byte hmacKeyVersion;

    static {
        FormatMapper formatMapper = new FormatMapper((byte) 20);
        formatConverter = new SerializationBinding(KeyProtoForm.class, FormatRecord.class, formatMapper);
        KeyFormatSerializer keyFormatSerializer = new KeyFormatSerializer((byte) 20);
        keyConverter = new SerializationBinding(KeyProtoForm.class, MacKeyRecord.class, keyFormatSerializer);
        RegistryState.ensureInitialized();
        // Binds MacKeyRecord to the Tink HMAC key type URL.
        hmacKeyType = new KeyTypeEntry(2, MacKeyRecord.class, "type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyParameters = new ParametersEntry();
        hmacKeySerializer = new SerializerEntry((byte) 10);
        hmacKeyVersion = 2;
    }
}
