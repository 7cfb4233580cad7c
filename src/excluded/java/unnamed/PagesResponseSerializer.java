/*
 * Writes and reads a PagesResponse as a structure with a single element named "data". The element
 * is encoded and decoded through PageItemSerializer, and the descriptor is built once, when the
 * class is first loaded.
 */
package unnamed;

public final class PagesResponseSerializer implements Serializer {
    public static final PagesResponseSerializer INSTANCE = new PagesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call and the single serializer
        // returned by childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.psfv.playbackexperience.data.PagesResponse", INSTANCE, 1);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        PagesResponse pagesResponse = (PagesResponse) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeSerializableElement(descriptor, 0, PageItemSerializer.INSTANCE, pagesResponse.data);
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
        boolean shouldDecodeElementIndex = true;
        int index = 0;
        Object object = null;

        // The loop reads element indexes until the decoder returns -1. Index 0 decodes the data
        // item, and any other index is passed to ErrorUtils.throwUnknownField.
        while(shouldDecodeElementIndex) {
            int elementIndex = structureDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case 0:
                    // The previous object is handed back in, so if "data" appears twice the second
                    // decode receives the first result.
                    object = structureDecoder.decodeSerializableElement(descriptor, 0, PageItemSerializer.INSTANCE, object);
                    // index is a presence bitmask passed to the PagesResponse constructor. Bit 0
                    // set means "data" was read; if the input lacked it, the mask stays 0 and the
                    // item is null.
                    index |= 1;
                    break;
                case -1:
                    shouldDecodeElementIndex = false;
                    break;
                default:
                    ErrorUtils.throwUnknownField(elementIndex);
                    return null;
            }
        }

        structureDecoder.endStructure(descriptor);
        return new PagesResponse(index, (PageItem)object);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{PageItemSerializer.INSTANCE};
    }
}
