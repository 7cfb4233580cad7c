/*
 * Serializer for a response object with one required element, "data", which holds a
 * SportTopicPageResponse. The static block builds the single instance and its descriptor;
 * deserialize reads elements by index until the decoder reports the end, and serialize hands field
 * writing to the model's own write method between beginStructure and endStructure.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageResponse;

public final class SportTopicPageDataResponseSerializer implements Serializer {
    public static final SportTopicPageDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SportTopicPageDataResponseSerializer sportTopicPageDataResponseSerializer = new SportTopicPageDataResponseSerializer();
        INSTANCE = sportTopicPageDataResponseSerializer;
        // The last argument, 1, is the element count and must match the addElement calls below;
        // false marks "data" as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse", sportTopicPageDataResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{SportTopicPageResponseSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int mask = 0;
        SportTopicPageResponse response = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 marks the end of the object's elements.
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 is handed to throwUnknownField.
                if (index != 0) {
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
                // The previous value is passed back, so a repeated "data" element decodes against
                // what was read before.
                response = (SportTopicPageResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SportTopicPageResponseSerializer.INSTANCE, response);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // mask records which elements appeared, with bit 0 for "data"; an object with no elements
        // gives mask 0 and a null response.
        return new SportTopicPageDataResponse(mask, response, null);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        SportTopicPageDataResponse sportTopicPageDataResponse = (SportTopicPageDataResponse) obj;
        sportTopicPageDataResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SportTopicPageDataResponse.write$Self$sportdatamodule(sportTopicPageDataResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
