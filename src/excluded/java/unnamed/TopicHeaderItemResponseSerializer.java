/*
 * Converts a topic header response, which holds one data element, to and from a structured format.
 * It uses the serial name topicHeader instead of the class name. serialize lets the response class
 * write its field inside one structure. deserialize reads elements until the decoder returns -1,
 * then builds the response from the data and a read mask.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemResponse;

public final class TopicHeaderItemResponseSerializer implements Serializer {

    public static final TopicHeaderItemResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TopicHeaderItemResponseSerializer topicHeaderItemResponseSerializer = new TopicHeaderItemResponseSerializer();
        INSTANCE = topicHeaderItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("topicHeader", topicHeaderItemResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        // The single child serializer matches element index 0, which is data.
        return new SerializableType[]{TopicHeaderItemDataResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        TopicHeaderItemResponse topicHeaderItemResponse = (TopicHeaderItemResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginStructure(serialDescriptor);
        TopicHeaderItemResponse.write$Self$sportdatamodule(topicHeaderItemResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        TopicHeaderItemDataResponse data = null;
        boolean decoding = true;
        int readMask = 0;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than -1 or 0 goes to throwUnknownField. If that call
                    // returns, the method returns null without ending the structure.
                    VariantHolder.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // The data read so far is passed in as the previous value, and it is null on the
                // first read.
                data = (TopicHeaderItemDataResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TopicHeaderItemDataResponseSerializer.INSTANCE, data);
                // There is only one bit, so readMask is set to 1 instead of combined. With no data
                // element, readMask stays 0 and data stays null.
                readMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TopicHeaderItemResponse(readMask, data, null);
    }
}
