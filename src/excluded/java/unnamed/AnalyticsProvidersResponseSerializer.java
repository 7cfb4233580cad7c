/*
 * Serializes and deserializes AnalyticsProvidersResponse as a two-element structure: a "type"
 * string at index 0 and a "labels" map at index 1. The shared descriptor is built once in the
 * static block. serialize hands field writing to the model's own write method. deserialize reads
 * elements in whatever order the decoder reports them and records which ones arrived in a bit
 * mask, which the model constructor then receives.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import uk.co.quarator.android.sportdatamodule.dataitems.models.AnalyticsProvidersResponse;

public final class AnalyticsProvidersResponseSerializer implements GeneratedTypeSerializer {

    /**
     * Single shared instance, created in the static block before the descriptor so that the
     * descriptor can point back to it.
     */
    public static final AnalyticsProvidersResponseSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    static {
        AnalyticsProvidersResponseSerializer analyticsProvidersResponseSerializer = new AnalyticsProvidersResponseSerializer();
        INSTANCE = analyticsProvidersResponseSerializer;
        // The trailing 2 is the element count. Each addElement call below must fill one of those
        // slots in index order, and the false flag marks each element as not optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.AnalyticsProvidersResponse", analyticsProvidersResponseSerializer, 2);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("labels", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        AnalyticsProvidersResponse response = (AnalyticsProvidersResponse) value;
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // The model writes its own fields into the open structure. endStructure is only reached if
        // that call returns normally.
        AnalyticsProvidersResponse.write$Self$sportdatamodule(response, structureEncoder, descriptor2);
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Lazy[] lazySerializers;
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor2);
        // The model's child serializers are lazy, and only slot 1 (the map) is used here. The
        // string at index 0 uses the built-in string decoding.
        lazySerializers = AnalyticsProvidersResponse.$childSerializers;
        String str = null;
        Map map = null;
        boolean z = true;
        // Bit mask of the elements that were read: bit 1 for "type" and bit 2 for "labels". For
        // example, reading both gives 3, and reading only the map gives 2.
        int i2 = 0;
        while (z) {
            int index = structureDecoder.decodeElementIndex(descriptor2);
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = structureDecoder.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 is passed to the unknown-field handler. If
                    // that handler returns, the method returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                // The previous map value is passed in, so a repeated "labels" element is decoded
                // with the earlier result as its starting value.
                map = (Map) structureDecoder.decodeSerializableElement(descriptor2, 1, (DecodingStrategy) lazySerializers[1].getValue(), map);
                i2 |= 2;
            }
        }
        structureDecoder.endStructure(descriptor2);
        // The constructor receives the mask so it can tell which fields were actually present. The
        // fields that were not read are still null here.
        return new AnalyticsProvidersResponse(i2, str, map, null);
    }

    @Override
    public TypeSerializer[] childSerializers() {
        Lazy[] lazySerializers;
        lazySerializers = AnalyticsProvidersResponse.$childSerializers;
        // The order of this array matches the descriptor's element indexes: the string serializer
        // first, then the lazily resolved map serializer.
        return new TypeSerializer[]{StringTypeSerializer.INSTANCE, (TypeSerializer) lazySerializers[1].getValue()};
    }
}
