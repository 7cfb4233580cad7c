/*
 * Converts ContainerTimestampItemResponse to and from a serial format through one shared
 * serializer instance whose descriptor names a single element, data. Encoding hands all field
 * writing to the response class between beginStructure and endStructure. Decoding loops over the
 * element indices the decoder reports, passes the data element to
 * ContainerTimestampItemDataSerializer, and records in a bitmask which elements arrived.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerTimestampItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerTimestampItemResponse;

public final class ContainerTimestampItemSerializer implements GeneratedSerializer {
    public static final ContainerTimestampItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built before the descriptor because the descriptor builder takes it as
        // its owning serializer.
        ContainerTimestampItemSerializer serializer = new ContainerTimestampItemSerializer();
        INSTANCE = serializer;
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("containerTimestamp", serializer, 1);
        serialDescriptorBuilder.element("data", false);
        descriptor = serialDescriptorBuilder;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContainerTimestampItemResponse containerTimestampItemResponse = (ContainerTimestampItemResponse) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ContainerTimestampItemResponse.write$Self$sportdatamodule(containerTimestampItemResponse, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // If the input never presents element 0, this stays null and the mask stays 0, and both
        // reach the constructor unchanged.
        Object obj = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 marks the end of the structure's elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed back as the old value, so a repeated data element is
                // decoded with what was already read; bit 1 of the mask records that index 0 was
                // seen.
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, ContainerTimestampItemDataSerializer.INSTANCE, obj);
                i |= 1;
            } else {
                SerializationErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ContainerTimestampItemResponse(i, (ContainerTimestampItemDataResponse) obj, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order follows the descriptor's element indices, so slot 0 serves data.
        return new KSerializer[]{ContainerTimestampItemDataSerializer.INSTANCE};
    }
}
