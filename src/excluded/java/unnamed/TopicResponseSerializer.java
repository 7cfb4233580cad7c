/*
 * Serializer for a topic response with six elements: url, metadata, items, navigation and two
 * flags. The static block builds the single instance and the descriptor, whose element order fixes
 * the indices used by childSerializers and deserialize. deserialize collects each element into a
 * local and ORs in one bit per element seen, then passes that mask with the values to the
 * TopicResponse constructor; serialize hands field writing to the model's write method.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicResponse;

public final class TopicResponseSerializer implements Serializer {
    public static final TopicResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TopicResponseSerializer topicResponseSerializer = new TopicResponseSerializer();
        INSTANCE = topicResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.TopicResponse", topicResponseSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("navigation", false);
        // true marks the two flag elements as optional, unlike the four elements above.
        pluginGeneratedSerialDescriptor.addElement("isNotificationEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("isTopicFollowable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Entries follow element order 0 to 5; the items serializer is read from the model's lazy
        // $childSerializers at index 2.
        SerializableType itemsSerializer = ComposeNotificationUtils.toSharedIfNeeded((SerializableType) TopicResponse.$childSerializers[2].getValue());
        SerializableType navigationSerializer = ComposeNotificationUtils.toSharedIfNeeded(SportNavigationResponseSerializer.INSTANCE);
        return new SerializableType[]{StringSerializer.INSTANCE, SportMetadataResponseSerializer.INSTANCE, itemsSerializer, navigationSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Uses the same lazy array as childSerializers, so items decode with the serializer used
        // there.
        Lazy[] lazySerializers = TopicResponse.$childSerializers;
        // When their elements are absent, the flags stay false and the object fields stay null.
        boolean notificationEnabled = false;
        boolean topicFollowable = false;
        SportNavigationResponse response = null;
        Object metadata = null;
        Object items = null;
        String url = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Element index n sets bit 1 << n in i: url 1, metadata 2, items 4, navigation
                    // 8, and the flags 16 and 32.
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    metadata = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SportMetadataResponseSerializer.INSTANCE, metadata);
                    i |= 2;
                    break;
                case 2:
                    // Items and navigation are read as nullable elements, so an explicit null is
                    // accepted; metadata is read without the nullable form and is given its
                    // previous value.
                    items = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (Deserializer) lazySerializers[2].getValue());
                    i |= 4;
                    break;
                case 3:
                    response = (SportNavigationResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SportNavigationResponseSerializer.INSTANCE);
                    i |= 8;
                    break;
                case 4:
                    notificationEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    topicFollowable = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                default:
                    // Any unknown index goes to throwUnknownField.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, an object with only url, metadata, items and navigation gives i = 15, and
        // both flags are false.
        return new TopicResponse(i, url, (SportMetadataResponse) metadata, (List) items, response, notificationEnabled, topicFollowable, null);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        TopicResponse topicResponse = (TopicResponse) obj;
        topicResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        TopicResponse.write$Self$sportdatamodule(topicResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
