/*
 * Encodes and decodes QueryResult2 as a two-element structure, with metadata at index 0 and
 * sections at index 1. One descriptor, built in the static block, drives both directions. The
 * sections serializer is resolved lazily from slot 1 of QueryResult2.childSerializers. Decoding
 * takes elements in whatever order the decoder reports them and records each one seen in a bit
 * mask, which is handed to the QueryResult2 constructor.
 */
package unnamed;

import java.util.List;

public final class QueryResultSerializer implements GeneratedSerializer {
    public static final QueryResultSerializer INSTANCE = new QueryResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Registers the serial name, this serializer and a count of 2. Both elements are added as
        // not optional, and the order of the calls fixes their indices.
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("uk.co.quarator.search.models.QueryResult", INSTANCE, 2);
        builder.addElement("metadata", false);
        builder.addElement("sections", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QueryResult2 value = (QueryResult2) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // Only slot 1 is read, because metadata always uses a fixed serializer instance.
        Lazy[] lazyArr = QueryResult2.childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, QueryResultMetadataSerializer.INSTANCE, value.metadata);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (ValueSerializerSource) lazyArr[1].getValue(), value.sections);

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = QueryResult2.childSerializers;

        // Bit 0 of the mask marks metadata as read and bit 1 marks sections, so a complete input
        // gives mask 3. A missing element keeps its null and leaves its bit clear.
        boolean reading = true;
        int mask = 0;
        QueryResultMetadata metadata = null;
        List sections = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in, so a repeated index is decoded against what
                    // was already read.
                    metadata = (QueryResultMetadata) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, QueryResultMetadataSerializer.INSTANCE, metadata);
                    mask |= 1;
                } else if (index == 1) {
                    sections = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (ChildItemSerializer) lazyArr[1].getValue(), sections);
                    mask |= 2;
                } else {
                    // Any index other than 0, 1 or -1 goes to ErrorUtils.unknownIndex, and
                    // decoding then returns null without calling endStructure.
                    ErrorUtils.unknownIndex(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new QueryResult2(mask, metadata, sections);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = QueryResult2.childSerializers;
        // The order matches the descriptor: the metadata serializer first, then the lazily
        // resolved sections serializer.
        return new KSerializer[]{QueryResultMetadataSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }
}
