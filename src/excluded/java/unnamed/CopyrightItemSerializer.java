package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.CopyrightItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.CopyrightItemResponse;

public final class CopyrightItemSerializer implements Serializer {
    public static final CopyrightItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CopyrightItemSerializer copyrightItemSerializer = new CopyrightItemSerializer();
        INSTANCE = copyrightItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("copyright", copyrightItemSerializer, 1);
        // The false argument marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        CopyrightItemResponse response = (CopyrightItemResponse) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginValue(descriptor2);
        CopyrightItemResponse.write$Self$sportdatamodule(response, compositeEncoder, descriptor2);
        compositeEncoder.endEncoding(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginDecoding(descriptor2);
        CopyrightItemDataResponse copyrightItemDataResponse = null;
        boolean reading = true;
        // Bit mask of decoded fields: it becomes 1 once "data" is read, so input without that
        // element reaches the constructor as mask 0 with null data.
        int seenFields = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // An index of -1 means no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                // The value decoded so far is handed back to the decoder along with the element
                // serializer.
                copyrightItemDataResponse = (CopyrightItemDataResponse) compositeDecoder.decodeSerializableElement(descriptor2, 0, CopyrightItemDataSerializer.INSTANCE, copyrightItemDataResponse);
                seenFields = 1;
            }
        }
        compositeDecoder.endDecoding(descriptor2);
        return new CopyrightItemResponse(seenFields, copyrightItemDataResponse, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{CopyrightItemDataSerializer.INSTANCE};
    }
}
