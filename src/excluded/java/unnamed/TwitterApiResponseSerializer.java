/*
 * Serializes a response with two string fields, url at index 0 and html at index 1, through a
 * plugin-style descriptor. Writing delegates to the model's own write method between begin and
 * end. Reading loops over element indexes, records which fields arrived in a bit mask and passes
 * that mask to the constructor.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.TwitterApiResponse;

public final class TwitterApiResponseSerializer implements Serializer {
    public static final TwitterApiResponseSerializer INSTANCE = new TwitterApiResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.TwitterApiResponse", INSTANCE, 2);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("html", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        TwitterApiResponse response = (TwitterApiResponse) value;
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginValue(serialDescriptor);
        TwitterApiResponse.write$Self$sportdatamodule(response, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        int seenMask = 0;
        String url = null;
        String html = null;
        while (running) {
            // -1 means no elements remain; elements may arrive in any order.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Indexes other than 0 and 1 go to throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }

                html = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                url = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }

        composite.endStructure(serialDescriptor);
        // Bit 1 marks url and bit 2 marks html, so both present gives 3, while a missing field
        // leaves its bit clear and its value null.
        return new TwitterApiResponse(seenMask, url, html, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // The order matches the descriptor elements: url, then html.
        return new SerializableType[]{(SerializableType) StringSerializer.INSTANCE,
                (SerializableType) StringSerializer.INSTANCE};
    }
}
