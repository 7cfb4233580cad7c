/*
 * Serializer for TopicHeaderItemDataResponse, whose only element, topic, is handled by
 * SportTopicHeaderResponseSerializer. The static block builds the descriptor once, and every
 * method shares it. deserialize reads element indices from a CompositeDecoder, keeps the last
 * decoded topic and a bitmask of the elements seen, and passes both to the response constructor.
 * serialize hands field writing to the response class's own write$Self method between
 * beginStructure and endStructure.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicHeaderResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemDataResponse;

public final class TopicHeaderItemDataResponseSerializer implements GeneratedSerializer {

    public static final TopicHeaderItemDataResponseSerializer INSTANCE = new TopicHeaderItemDataResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemDataResponse", INSTANCE, 1);
        // The false argument declares topic as not optional; the builder itself then serves as the
        // descriptor.
        builder.addElement("topic", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{SportTopicHeaderResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        SportTopicHeaderResponse sportTopicHeaderResponse = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 means no elements remain, ending the loop before endStructure.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                // Bit 0 marks topic as read; if the input lacks topic, seen stays 0, and that is
                // what the constructor receives.
                seen |= 1;
                // The previously decoded topic is passed in, so a repeated topic element is
                // decoded with the earlier value available.
                sportTopicHeaderResponse = (SportTopicHeaderResponse) composite.decodeSerializableElement(serialDescriptor, 0, SportTopicHeaderResponseSerializer.INSTANCE, sportTopicHeaderResponse);
            } else {
                // Any index other than 0 or -1 is an unknown field; the null return is reached
                // only if throwUnknownField returns.
                ErrorUtils.throwUnknownField(elementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new TopicHeaderItemDataResponse(seen, sportTopicHeaderResponse, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TopicHeaderItemDataResponse response = (TopicHeaderItemDataResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        TopicHeaderItemDataResponse.write$Self$sportdatamodule(response, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
