/*
 * Serializer for SocialEmbedItemResponse with one element, data, at index 0, whose values use
 * SocialEmbedItemDataSerializer. serialize opens a structure and lets the response write its own
 * fields. deserialize reads element indices until the decoder reports the end, records which
 * elements arrived in a bitmask and passes the mask and data to the response constructor. The
 * descriptor is built once when the class loads and is shared by every call.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SocialEmbedItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SocialEmbedItemResponse;

public final class TwitterEmbedSerializer implements GeneratedTypeSerializer {
    public static final TwitterEmbedSerializer INSTANCE = new TwitterEmbedSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element count of 1 matches the single element added below.
        final GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("twitterEmbed", INSTANCE, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return TwitterEmbedSerializer.descriptor;
    }

    @Override
    public SerializableType[] childSerializers() {
        // The order follows the element indices, so SocialEmbedItemDataSerializer handles element
        // 0, data.
        return new SerializableType[]{SocialEmbedItemDataSerializer.INSTANCE};
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        SocialEmbedItemResponse response = (SocialEmbedItemResponse) value;
        response.getClass();
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder structureEncoder = encoder.beginValue(descriptor);
        SocialEmbedItemResponse.write$Self$sportdatamodule(response, structureEncoder, descriptor);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = getDescriptor();
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        // readMore keeps the loop running until decodeElementIndex returns -1, and seenMask gets
        // bit 0 once data has been read.
        int readMore = 1;
        int seenMask = 0;
        SocialEmbedItemDataResponse data = null;
        while (readMore != 0) {
            int index = structureDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    data = (SocialEmbedItemDataResponse) structureDecoder.decodeSerializableElement(descriptor, 0, SocialEmbedItemDataSerializer.INSTANCE, data);
                    seenMask = 1;
                } else {
                    // Any index other than 0 is an unknown field and goes to
                    // VariantHolder.throwUnknownField; the return that follows ends decoding
                    // without calling endStructure.
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            } else {
                readMore = 0;
            }
        }
        structureDecoder.endStructure(descriptor);
        // When the input had no data element, seenMask stays 0 and data stays null. The response
        // constructor receives both values.
        return new SocialEmbedItemResponse(seenMask, data, null);
    }
}
