/*
 * Serializes TopicContainerData as a structure with one element, topic, under a single shared
 * descriptor. deserialize reads element indices until the end marker and decodes topic with
 * TopicSerializer. It then builds the data object with a mask of the elements seen. serialize
 * defers field writing to write$Self$abl_model between beginValue and endStructure.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.TopicContainerData;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic;

public final class TopicContainerSerializer2 implements Serializer {
    public static final TopicContainerSerializer2 INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        TopicContainerSerializer2 topicContainerSerializer = new TopicContainerSerializer2();
        INSTANCE = topicContainerSerializer;
        // The element count 1 matches the single addElement call, so topic is index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("TopicContainer", topicContainerSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("topic", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{TopicSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        Topic topic = null;
        while (z) {
            // An index of -1 ends the loop, and 0 decodes topic with the previous value passed
            // along. Any other index goes to throwUnknownField.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                topic = (Topic) beginStructure.decodeSerializableElement(serialDescriptor, 0, TopicSerializer.INSTANCE, topic);
                // The mask becomes 1 once topic is read. With no topic in the input it stays 0,
                // topic stays null, and both go to the constructor.
                i = 1;
            } else {
                VariantHolder.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new TopicContainerData(i, topic, null);
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        TopicContainerData topicContainerData = (TopicContainerData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginValue = valueWriter.beginValue(serialDescriptor);
        TopicContainerData.write$Self$abl_model(topicContainerData, beginValue, serialDescriptor);
        beginValue.endStructure(serialDescriptor);
    }
}
