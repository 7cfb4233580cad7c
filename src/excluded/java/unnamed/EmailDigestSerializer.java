/*
 * Converts EmailDigest to and from a structure with two optional, nullable string elements: "id"
 * at index 0 and "version" at index 1. The static block builds one shared descriptor after
 * INSTANCE is assigned, and passes INSTANCE into it. serialize opens a structure and leaves
 * writing each field to EmailDigest's own write method. deserialize reads element indices until
 * -1, records which elements it saw in a bitmask, and passes that mask to the EmailDigest
 * constructor.
 */
package unnamed;

import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest;

public final class EmailDigestSerializer implements GeneratedSerializer {
    public static final EmailDigestSerializer INSTANCE = new EmailDigestSerializer();
    /**
     * Assigned once in the static block and returned unchanged by getDescriptor, serialize and
     * deserialize, so all of them describe the same two elements.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an EmailDigest fails here with ClassCastException, before any
        // structure is opened.
        EmailDigest digest = (EmailDigest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element writing is delegated here, and endStructure must follow it to close the
        // structure opened above.
        EmailDigest.write$Self$authtoolkitlibrary_release(digest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor;
        CompositeDecoder compositeDecoder;
        boolean decoding;
        int decodedId;

        serialDescriptor = descriptor;
        compositeDecoder = decoder.beginStructure(serialDescriptor);
        decoding = true;
        // Bit 0 marks a decoded "id", bit 1 a decoded "version".
        int presenceMask = 0;
        Object version = null;
        String id = null;
        while (decoding) {
            // The decoder reports each element index as it reads it, so id and version may come in
            // either order, and -1 ends the loop.
            decodedId = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodedId == -1) {
                decoding = false;
                continue;
            }
            
            if (decodedId == 0) {
                // The value read for index 0 becomes id, and bit 0 of the mask records that id was
                // present, even when the value read is null.
                id = (String)compositeDecoder.q(serialDescriptor,
                        0,
                        StringSerializer.INSTANCE);
                presenceMask |= 1;
                continue;
            }
            if (decodedId == 1) {
                version = (String)compositeDecoder.q(serialDescriptor,
                        1,
                        StringSerializer.INSTANCE);
                presenceMask |= 2;
                continue;
            }
            // Any index other than -1, 0 or 1 goes to throwUnknownField, and the null return is
            // reached only if that call returns normally.
            VariantHolder.throwUnknownField(decodedId);
            return null;
        }

        compositeDecoder.endStructure(serialDescriptor);
        // For example, input holding only version gives a mask of 2 and an id of null, so the
        // constructor can tell which fields were actually read.
        return new EmailDigest(presenceMask, id, (String)version, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array matches the element indices: first id, then version, and each
        // accepts null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer)
        };
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptorData =
                new PluginGeneratedSerialDescriptor(
                        "uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest",
                        INSTANCE,
                        2
                );
        // The true flag marks the element as optional, so input may leave it out; this matches the
        // bitmask kept in deserialize.
        pluginGeneratedSerialDescriptorData.addElement("id", true);
        pluginGeneratedSerialDescriptorData.addElement("version", true);
        descriptor = pluginGeneratedSerialDescriptorData;
    }
}
