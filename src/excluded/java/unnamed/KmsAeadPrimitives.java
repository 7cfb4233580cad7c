/*
 * Builds the Tink serialization entries for a KMS AEAD key type: the static block creates the
 * parameters type, key format entry, format serializer and key parser, with the last two sharing
 * one type URL. A helper maps output-prefix enums to prefixes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsAeadPrimitives {
    public static final PrimitiveKeyType kmsAeadKeyType;
    public static final KeyFormatEntry kmsAeadKeyFormat;
    public static final KeyFormatParams kmsAeadKeySerializer;
    public static final KeyParserPair kmsAeadKeyParser;

    static {
        // The URL is converted once, so the format entry and the key parser refer to the same
        // bytes.
        TypeUrlBytes typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        kmsAeadKeyType = new PrimitiveKeyType(KmsAeadParams.class, new KeyParserFactory((byte) 15));
        kmsAeadKeyFormat = new KeyFormatEntry(typeUrl, new TinkKeyDispatcher((byte) 15));
        kmsAeadKeySerializer = new KeyFormatParams(KmsAeadKeyFormatProto.class, new KeyFormatSerializer((byte) 15));
        kmsAeadKeyParser = new KeyParserPair(typeUrl, new KeyParserSerializer((byte) 15));
    }

    public static OutputPrefix toOutputPrefix(PrefixType outputPrefixType) throws GeneralSecurityException {
        // Ordinal 1 maps to TINK and ordinal 3 to NO_PREFIX; every other value throws, with the
        // enum's number appended to the message.
        int n = outputPrefixType.ordinal();
        if (n != 1) {
            if (n != 3) {
                throw new GeneralSecurityException(StringHelpers.withPrefix(outputPrefixType.getNumber(), "Unable to parse OutputPrefixType: "));
            }
            return OutputPrefix.NO_PREFIX;
        }
        return OutputPrefix.TINK;
    }
}
