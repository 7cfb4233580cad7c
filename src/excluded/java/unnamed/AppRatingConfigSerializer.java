/*
 * Serializer for AppRatingConfig in the kotlinx-serialization style, built around one static
 * descriptor with five elements: an enabled flag and four integer thresholds. serialize opens a
 * structure and lets AppRatingConfig write its own fields. deserialize reads elements in whatever
 * order the decoder yields their indices, records which ones were seen in a bitmask, and builds
 * the config from them. childSerializers lists the element serializers in the same order as the
 * descriptor.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.AppRatingConfig;

public final class AppRatingConfigSerializer implements Serializer {
    public static final AppRatingConfigSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        instance = new AppRatingConfigSerializer();
        // The last argument is the element count; the order of the addElement calls below fixes
        // the indices 0 to 4 that deserialize and childSerializers depend on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.AppRatingConfig", instance, 5);
        // The false flag marks the element as not optional.
        generatedDescriptor.addElement("enabled", false);
        generatedDescriptor.addElement("minimumSessionPageViews", false);
        generatedDescriptor.addElement("minimumAppStarts", false);
        generatedDescriptor.addElement("minimumDaysSinceFirstUse", false);
        generatedDescriptor.addElement("minimumDaysSinceLastReminder", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        AppRatingConfig config = (AppRatingConfig) value;
        // Throws NullPointerException when the value is null, before any output is started.
        config.getClass();
        SerialDescriptor descriptor = AppRatingConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginValue(descriptor);
        AppRatingConfig.write$Self$sport(config, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        SerialDescriptor descriptor = AppRatingConfigSerializer.descriptor;
        StructureReader input = decoder.beginValue(descriptor);
        boolean reading = true;
        // Bit i is set when element i has been decoded; for example, reading only enabled and
        // minimumAppStarts gives 1 | 4 = 5. Fields that were not read keep the defaults set just
        // below.
        int seenFields = 0;
        boolean enabled = false;
        int minimumSessionPageViews = 0;
        int minimumAppStarts = 0;
        int minimumDaysSinceFirstUse = 0;
        int minimumDaysSinceLastReminder = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                enabled = input.decodeBooleanElement(descriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                minimumSessionPageViews = input.decodeIntElement(descriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                minimumAppStarts = input.decodeIntElement(descriptor, 2);
                seenFields |= 4;
            } else if (index == 3) {
                minimumDaysSinceFirstUse = input.decodeIntElement(descriptor, 3);
                seenFields |= 8;
            } else if (index == 4) {
                minimumDaysSinceLastReminder = input.decodeIntElement(descriptor, 4);
                seenFields |= 0x10;
            } else {
                // Any other index is reported through throwUnknownIndex.
                FieldErrors.throwUnknownIndex(index);
                return null;
            }
        }
        // Closes the structure opened by beginValue; it must follow the loop.
        input.endStructure(descriptor);
        // The seen-field mask goes in first, followed by the five values in descriptor order.
        return new AppRatingConfig(seenFields, enabled, minimumSessionPageViews, minimumAppStarts, minimumDaysSinceFirstUse, minimumDaysSinceLastReminder, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One boolean serializer and then four int serializers, matching elements 0 to 4 of the
        // descriptor.
        return new SerializableType[]{booleanSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }
}
