/*
 * Serializes a LegacyPresentation with kotlinx.serialization as a structure with one field,
 * "screen", and reads it back. That field's serializer comes lazily from slot 0 of
 * LegacyPresentation.childSerializers. The descriptor is built once in the static block and shared
 * by encoding, decoding and childSerializers, so its element index 0 must match the slot each of
 * them reads. Decoding loops over field indices until the decoder reports the end, then passes the
 * screen value and a bitmask of the fields it saw to the constructor.
 */
package unnamed;

public final class LegacyPresentationSerializer implements GeneratedSerializer {
    public static final LegacyPresentationSerializer INSTANCE = new LegacyPresentationSerializer();
    private static final SerialDescriptor descriptor;


    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("LegacyPresentation", INSTANCE, 1);
        serialDescriptor.j("screen", false);
        descriptor = serialDescriptor;
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LegacyPresentation presentation = (LegacyPresentation) value;
        presentation.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.B(serialDescriptor, 0, (SerializationStrategy) LegacyPresentation.childSerializers[0].getValue(), presentation.screen);
        compositeEncoder.b(serialDescriptor);
    }


    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] serializers = LegacyPresentation.childSerializers;
        boolean decoding = true;
        int seenFields = 0;

        ScreenContent screen = null;
        while(decoding) {
            int index = compositeDecoder.j(serialDescriptor);
            // An index of -1 is the decoder's end-of-structure marker, and reaching it ends the
            // loop.
            if(index != -1) {
                if(index == 0) {
                    screen = (ScreenContent)compositeDecoder.r(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), screen);
                    // Bit 0 records that "screen" was read; if the field never appears, the mask
                    // stays 0 and the constructor receives a null screen.
                    seenFields |= 1;
                } else {
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            } else {
                decoding = false;
            }
        }

        compositeDecoder.b(serialDescriptor);
        return new LegacyPresentation(seenFields, screen);
    }


    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = LegacyPresentation.childSerializers;
        return new KSerializer[]{(KSerializer)serializers[0].getValue()};
    }
}
