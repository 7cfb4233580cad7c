/*
 * Serializer for MonitoringConfig with five elements in a fixed order. Only allowedEvents is added
 * to the descriptor as optional. serialize opens a structure, lets MonitoringConfig write its own
 * fields, and closes the structure. deserialize reads element indices until it gets -1, stores
 * each value, sets that element's bit in a mask, and gives the mask and the values to
 * MonitoringConfig's constructor. childSerializers lists one serializer for each element in
 * descriptor order.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.remoteconfig.sport.MonitoringConfig;

public final class MonitoringConfigSerializer implements Serializer {
    public static final MonitoringConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MonitoringConfigSerializer monitoringConfigSerializer = new MonitoringConfigSerializer();
        INSTANCE = monitoringConfigSerializer;
        // The 5 passed here must match the number of addElement calls, and the order of those
        // calls fixes the indices 0..4 used in deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.MonitoringConfig", monitoringConfigSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        pluginGeneratedSerialDescriptor.addElement("devUrl", false);
        pluginGeneratedSerialDescriptor.addElement("prodUrl", false);
        pluginGeneratedSerialDescriptor.addElement("samplingProbability", false);
        pluginGeneratedSerialDescriptor.addElement("allowedEvents", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        MonitoringConfig monitoringConfig = (MonitoringConfig) value;
        SerialDescriptor serialDescriptor = descriptor;
        // endStructure must follow write$Self$sport on the same descriptor to close the structure
        // that beginValue opened.
        CompositeEncoder composite = valueWriter.beginValue(serialDescriptor);
        MonitoringConfig.write$Self$sport(monitoringConfig, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializers = MonitoringConfig.$childSerializers;
        // Index n sets bit 1 << n, so decoding only enabled and prodUrl leaves the mask at 1 | 4 =
        // 5.
        int seenMask = 0;
        // Elements that are never decoded keep these starting values, and the mask shows which
        // fields actually came from the input.
        boolean enabled = false;
        String devUrl = null;
        String prodUrl = null;
        List allowedEvents = null;
        double samplingProbability = 0.0d;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order, and a repeated index overwrites the earlier value
            // while its bit stays set.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                enabled = composite.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                devUrl = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                prodUrl = composite.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                samplingProbability = composite.decodeDoubleElement(serialDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                // Uses the same lazily built child serializer at position 4 that childSerializers
                // exposes, so list elements are decoded the way they are encoded.
                allowedEvents = (List) composite.decodeSerializableElement(serialDescriptor, 4, (SerializationBridge2) lazySerializers[4].getValue());
                seenMask |= 16;
            } else {
                // Any index outside 0..4 goes to throwUnknownIndex, and the return null after it
                // runs only if that call returns.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new MonitoringConfig(seenMask, enabled, devUrl, prodUrl, samplingProbability, allowedEvents, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Entries follow descriptor indices 0..4: boolean, two strings, double, then the list
        // serializer passed through toSharedIfNeeded.
        SerializableType sharedIfNeeded = ComposeNotificationUtils.toSharedIfNeeded((SerializableType) MonitoringConfig.$childSerializers[4].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new SerializableType[]{BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, sharedIfNeeded};
    }
}
