/*
 * Serializer for RelatedTopic with two elements: index 0 "text" as a string and index 1 "link" as
 * a nullable Link. deserialize reads elements in whatever order the decoder yields them and
 * records each index it sees in a bit mask. serialize delegates field writing to RelatedTopic
 * itself, and both methods bracket their work with begin and end structure calls on the shared
 * descriptor.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class RelatedTopicSerializer implements GeneratedSerializer {
    public static final RelatedTopicSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: string for text, then nullable Link for link.
        KSerializer linkSerializer = Lists.nullable(LinkSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, linkSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RelatedTopicSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean z = true;
        String str = null;
        Link link = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 marks that the decoder has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                // Bit 1 marks text and bit 2 marks link, so input with only text ends with mask 1.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                link = (Link) beginStructure.decodeNullableSerializableElement(descriptor, 1, LinkSerializer.INSTANCE);
                i |= 2;
            } else {
                // Any index beyond the two declared elements is rejected as an unknown field.
                ErrorUtils.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask goes to the constructor along with the values, and an absent field arrives as
        // null.
        return new RelatedTopic(i, str, link, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RelatedTopic relatedTopic = (RelatedTopic) obj;
        relatedTopic.getClass();
        SerialDescriptor descriptor = RelatedTopicSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        RelatedTopic.write$Self$abl_model(relatedTopic, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    static {
        RelatedTopicSerializer relatedTopicSerializer = new RelatedTopicSerializer();
        INSTANCE = relatedTopicSerializer;
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("RelatedTopic", relatedTopicSerializer, 2);
        // The second argument marks optionality: text is required, and link may be omitted.
        serialDescriptorBuilder.addElement("text", false);
        serialDescriptorBuilder.addElement("link", true);
        descriptor = serialDescriptorBuilder;
    }
}
