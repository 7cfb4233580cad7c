/*
 * Serializer for Tracker objects with two fields, a string "type" and a map "payload". deserialize
 * reads fields in whatever order the decoder reports them and builds a Tracker from them plus a
 * bitmask of the fields seen. serialize hands the writing to Tracker's own write method, and
 * childSerializers supplies the per-field serializers.
 */
package unnamed;

import java.util.Map;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker;

public final class TrackerSerializer implements Serializer {
    public static final TrackerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor is created with a reference to this
        // serializer. Both elements are added as not optional.
        TrackerSerializer trackerSerializer = new TrackerSerializer();
        INSTANCE = trackerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Tracker", trackerSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("payload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.Serializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.Serializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder_beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = Tracker.$childSerializers;
        String strDecodeStringElement = null;
        boolean z = true;
        Map map2 = null;
        int i = 0;
        // Loops until decodeElementIndex returns -1. Index 0 sets bit 1 and index 1 sets bit 2 of
        // the mask, so reading both fields gives mask 3 and a missing payload gives mask 1.
        while (z) {
            int iDecodeElementIndex = compositeDecoder_beginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    strDecodeStringElement = compositeDecoder_beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else {
                    // Any other index is reported through SerializationErrors.unknownField, and no
                    // Tracker is returned.
                    if (iDecodeElementIndex != 1) {
                        SerializationErrors.unknownField(iDecodeElementIndex);
                        return null;
                    }
                    // The map decoded so far is passed as the previous value in case the payload
                    // element appears more than once.
                    map2 = (Map) compositeDecoder_beginStructure.decodeSerializableElement(descriptor2, 1, (Parser) lazyArr[1].getValue(), map2);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder_beginStructure.endStructure(descriptor2);
        return new Tracker(i, strDecodeStringElement, map2, null);
    }

    @Override // unnamed.Serializer
    public final void serialize(ValueWriter encoder, Object value) {
        Tracker tracker = (Tracker) value;
        tracker.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginValue = encoder.beginValue(descriptor2);
        Tracker.write$Self$abl_model(tracker, compositeEncoderBeginValue, descriptor2);
        compositeEncoderBeginValue.endStructure(descriptor2);
    }

    @Override // unnamed.Serializer
    public final SerializableType[] childSerializers() {
        Lazy[] lazyArr = Tracker.$childSerializers;
        // Index 0 is a plain string, so only the lazy entry at index 1 is resolved.
        return new SerializableType[]{StringSerializer.INSTANCE, (SerializableType) lazyArr[1].getValue()};
    }
}
