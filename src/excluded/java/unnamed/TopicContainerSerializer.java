/*
 * Serializer for TopicContainer with the elements topic and imageSources. Writing hands the fields
 * to TopicContainer's write$Self$abl_model between begin and end calls; reading loops over element
 * indices, then builds the object from the decoded values and a bitmask of the fields seen.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic;

public final class TopicContainerSerializer implements Serializer {
    public static final TopicContainerSerializer INSTANCE = new TopicContainerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices follow the addElement order, topic 0 and imageSources 1, and the read
        // cases and the childSerializers array must match it.
        GeneratedDescriptor generated = new GeneratedDescriptor("TopicContainer", INSTANCE, 2);
        generated.addElement("topic", false);
        generated.addElement("imageSources", true);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        TopicContainer data = (TopicContainer) value;
        SerialDescriptor descriptor = TopicContainerSerializer.descriptor;
        CompositeEncoder fieldWriter = encoder.beginValue(descriptor);
        TopicContainer.write$Self$abl_model(data, fieldWriter, descriptor);
        fieldWriter.endStructure(descriptor);
    }

    @Override
    public final Object read(Decoder decoder) {
        SerialDescriptor descriptor = TopicContainerSerializer.descriptor;
        CompositeDecoder fieldReader = decoder.beginStructure(descriptor);
        LazySerializer[] childSerializers = TopicContainer.$childSerializers;
        // state stays 1 until the decoder returns -1, meaning no elements remain.
        int state = 1;
        int fieldMask = 0;
        Topic fieldTopic = null;
        List fieldImageSources = null;
        while (state != 0) {
            int index = fieldReader.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    state = 0;
                    break;
                case 0:
                    // The earlier topic value is passed back in, so a repeated index hands the
                    // decoder the previous result.
                    fieldTopic = (Topic) fieldReader.decodeElement(descriptor, 0, TopicSerializer.INSTANCE, fieldTopic);
                    // Bit 0x01 marks topic and 0x02 marks imageSources: both present gives 3, only
                    // topic gives 1, and the mask goes to the constructor.
                    fieldMask |= 0x01;
                    break;
                case 1:
                    Factory imageSourcesFactory = (Factory) childSerializers[1].getValue();
                    // imageSources may decode as null; its serializer comes lazily from
                    // TopicContainer's child serializer table.
                    fieldImageSources = (List) fieldReader.decodeNullableElement(descriptor, 1, imageSourcesFactory);
                    fieldMask |= 0x02;
                    break;
                default:
                    // Any index other than 0 or 1 goes to throwUnknownField; read returns null
                    // only if that call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        fieldReader.endStructure(descriptor);
        return new TopicContainer(fieldMask, fieldTopic, fieldImageSources, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        SerializableType topicSerializer = TopicSerializer.INSTANCE;
        SerializableType imageSourcesSerializer = ComposeNotificationUtils.nullable((SerializableType) TopicContainer.$childSerializers[1].getValue());
        return new SerializableType[]{topicSerializer, imageSourcesSerializer};
    }
}
