/*
 * Serializer for SportBylineResponse with three elements, name, purpose and imageUrl, each a
 * nullable string. Decoding reads elements in whatever order the decoder reports them and records
 * which arrived in a bit mask. It then passes the mask and the values to the model's constructor.
 * Encoding is delegated to the model's own write method between beginStructure and endStructure.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBylineResponse;

public final class SportBylineResponseSerializer implements GeneratedSerializer {
    public static final SportBylineResponseSerializer INSTANCE = new SportBylineResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor sp = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SportBylineResponse", INSTANCE, 3);
        // The false argument marks each element as not optional.
        sp.addElement("name", false);
        sp.addElement("purpose", false);
        sp.addElement("imageUrl", false);
        descriptor = sp;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match element indices: 0 name, 1 purpose, 2 imageUrl.
        return new KSerializer[]{Notification.nullable(stringSerializer), Notification.nullable(stringSerializer), Notification.nullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        // i collects one bit per element read: name 1, purpose 2, imageUrl 4. Input with only name
        // and imageUrl gives 5.
        int i = 0;
        int running = 1;
        Object obj = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, and absent elements stay null.
            if (index != -1) {
                if (index == 0) {
                    obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE);
                    i |= 1;
                } else if (index == 1) {
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Any index above 2 is an unknown field and ends decoding through
                        // ErrorUtils.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE);
                    i |= 4;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SportBylineResponse(i, (String) obj, str2, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SportBylineResponse sportBylineResponse = (SportBylineResponse) obj;
        // A null value fails here with NullPointerException before anything is written.
        sportBylineResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SportBylineResponse.write$Self$sportdatamodule(sportBylineResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
