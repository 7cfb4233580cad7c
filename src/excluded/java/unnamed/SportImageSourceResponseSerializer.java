/*
 * Serializer for SportImageSourceResponse with four elements: url as a string, aspectRatio as a
 * float, expectsWidth as a boolean and supportedWidths as a list. The list's serializer comes
 * lazily from the model's $childSerializers array at index 3, both when listing child serializers
 * and when decoding. Decoding loops over reported element indices, tracks which arrived in a bit
 * mask and hands the mask and values to the model constructor. Encoding goes through the model's
 * write method.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageSourceResponse;

public final class SportImageSourceResponseSerializer implements GeneratedSerializer {
    public static final SportImageSourceResponseSerializer INSTANCE = new SportImageSourceResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor sp = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageSourceResponse", INSTANCE, 4);
        // None of the four elements is marked optional.
        sp.addElement("url", false);
        sp.addElement("aspectRatio", false);
        sp.addElement("expectsWidth", false);
        sp.addElement("supportedWidths", false);
        descriptor = sp;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SportImageSourceResponse.$childSerializers;
        // None of these serializers is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazyArr[3].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SportImageSourceResponse.$childSerializers;
        String url = null;
        List list = null;
        // Absent elements keep these starting values: null url and list, false, and 0.0f.
        boolean expectsWidth = false;
        float aspectRatio = 0.0f;
        int running = 1;
        // Bits are url 1, aspectRatio 2, expectsWidth 4 and supportedWidths 8. A complete input
        // gives 15, and one missing aspectRatio gives 13.
        int i = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    aspectRatio = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    expectsWidth = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // An index above 3 is an unknown field and ends decoding through
                        // ErrorUtils.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value, so a repeated
                    // supportedWidths element is decoded with it.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), list);
                    i |= 8;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SportImageSourceResponse(i, url, aspectRatio, expectsWidth, list, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SportImageSourceResponse sportImageSourceResponse = (SportImageSourceResponse) obj;
        // A null value fails here with NullPointerException before anything is written.
        sportImageSourceResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SportImageSourceResponse.write$Self$sportdatamodule(sportImageSourceResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
