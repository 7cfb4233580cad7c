/*
 * Converts SwipeableContent to and from a two-element structure, with extrasId at index 0 and
 * items at index 1, and a bit mask recording which elements were read. The items serializer comes
 * from position 1 of SwipeableContent's shared array through getValue, in both childSerializers
 * and deserialize.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.SwipeableContent;

public final class SwipeContentListSerializer implements Serializer {
    public static final SwipeContentListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] serializers = SwipeableContent.$childSerializers;
        return new SerializableType[]{StringSerializer.INSTANCE, (SerializableType) serializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        SwipeableContent content = (SwipeableContent) value;
        SerialDescriptor descriptor = SwipeContentListSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        SwipeableContent.write$Self$abl_model(content, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SwipeContentListSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazySerializer[] serializers = SwipeableContent.$childSerializers;
        boolean takeValues = true;
        int mask = 0;
        String extrasId = null;
        List items = null;

        do {
            int index = composite.decodeElementIndex(descriptor);
            // A -1 index clears the flag, and continue inside a do-while jumps to the condition
            // check, so the loop ends at once.
            if (index == -1) {
                takeValues = false;
                continue;
            }

            switch (index) {
                case 0:
                    extrasId = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current list is passed back, so a repeated items element receives the
                    // earlier value and its result replaces it.
                    items = (List) composite.decodeSerializableElement(descriptor, 1, (Factory) serializers[1].getValue(), items);
                    mask |= 2;
                    break;
                default:
                    SerializationErrors.unknownField(index);
                    // Unknown indexes go to unknownField; if that returns normally, the method
                    // gives back null.
                    return null;
            }
        } while (takeValues);

        composite.endStructure(descriptor);
        // Mask 3 means both elements were read, 1 only extrasId and 2 only items; absent values
        // are passed as null.
        return new SwipeableContent(mask, extrasId, items, null);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, so the same object is both the
        // public instance and the descriptor's serializer.
        SwipeContentListSerializer serializer = new SwipeContentListSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("SwipeContentList", serializer, 2);
        serialDescriptor.addElement("extrasId", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }
}
