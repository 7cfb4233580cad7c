/*
 * A kotlinx.serialization serializer for CollectionHeader with three elements: a required string
 * text, a nullable link and a nullable subtitle. Decoding reads elements in whatever order the
 * decoder reports them, records which ones arrived in a bit mask, and passes that mask to the
 * CollectionHeader constructor. Encoding defers to the class's own write$Self$abl_model. The
 * descriptor is built once in the static block. That block runs after INSTANCE is assigned, which
 * matters because the builder refers to INSTANCE.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class CollectionHeaderSerializer implements GeneratedSerializer {
    public static final CollectionHeaderSerializer INSTANCE = new CollectionHeaderSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String subtitle = null;
        boolean running = true;
        // Bit i is set when element i is decoded: 1 for text, 2 for link, 4 for subtitle. For
        // example, text and subtitle alone give 1 | 4 = 5.
        int presentMask = 0;
        String text = null;
        Link link = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure index and ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    text = composite.decodeStringElement(desc, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    link = (Link) composite.decodeNullableSerializableElement(desc, 1, LinkSerializer.INSTANCE);
                    presentMask |= 2;
                    break;
                case 2:
                    subtitle = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE);
                    presentMask |= 4;
                    break;
                default:
                    // Indices outside 0..2 go to ErrorUtils.throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(desc);
        CollectionHeader header = new CollectionHeader(presentMask, text, link, subtitle, null);
        return header;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CollectionHeader header = (CollectionHeader) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CollectionHeader.write$Self$abl_model(header, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices 0, 1, 2 that deserialize uses.
        return new KSerializer[]{stringSerializer, Lists.toSharedIfNeeded(LinkSerializer.INSTANCE), Lists.toSharedIfNeeded(stringSerializer)};
    }

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("CollectionHeader", INSTANCE, 3);
        // The boolean marks an element as optional, so only text is required.
        builder.addElement("text", false);
        builder.addElement("link", true);
        builder.addElement("subtitle", true);
        descriptor = builder;
    }
}
