/*
 * Serializes and deserializes RemoteConfigValues as a five-field structure: a boolean alive flag,
 * two strings and two longs. The static block registers the element names in a fixed order, so
 * indices 0 to 4 mean the same field in serialize, deserialize and childSerializers. Reordering
 * one of them without the others would swap fields.
 */
package unnamed;

public final class RemoteConfigValuesSerializer implements GeneratedSerializer {
    public static final RemoteConfigValuesSerializer INSTANCE = new RemoteConfigValuesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.search.config.data.models.RemoteConfigValues", INSTANCE, 5);
        // The second addElement argument is false for all five elements, so none is registered as
        // optional.
        pluginGeneratedSerialDescriptor.addElement("isAlive", false);
        pluginGeneratedSerialDescriptor.addElement("serviceUrl", false);
        pluginGeneratedSerialDescriptor.addElement("monitoringUrl", false);
        pluginGeneratedSerialDescriptor.addElement("timestampMillisUtc", false);
        pluginGeneratedSerialDescriptor.addElement("maxAgeSeconds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        RemoteConfigValues remoteConfigValues = (RemoteConfigValues) obj;
        SerialDescriptor descriptor2 = descriptor;
        // Every field is written every time, including values equal to their defaults.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeBooleanElement(descriptor2, 0, remoteConfigValues.isAlive);
        compositeEncoder.encodeStringElement(descriptor2, 1, remoteConfigValues.serviceUrl);
        compositeEncoder.encodeStringElement(descriptor2, 2, remoteConfigValues.monitoringUrl);
        compositeEncoder.encodeLongElement(descriptor2, 3, remoteConfigValues.timestampMillisUtc);
        compositeEncoder.encodeLongElement(descriptor2, 4, remoteConfigValues.maxAgeSeconds);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: boolean at 0, strings at 1 and 2, longs at 3
        // and 4.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each default holds until its index is read, so a field missing from the input keeps its
        // default and its bit stays clear in seenMask.
        boolean isAlive = false;
        String serviceUrl = null;
        String monitoringUrl = null;
        long timestampMillisUtc = 0;
        long maxAgeSeconds = 0;
        boolean reading = true;
        // one bit per decoded element
        int seenMask = 0;
        while (reading) {
            // An index of -1 marks the end of the structure. Indices may arrive in any order, and
            // a repeated index overwrites the earlier value and sets the same bit again.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isAlive = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                serviceUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                monitoringUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                timestampMillisUtc = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                maxAgeSeconds = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                seenMask |= 16;
            } else {
                // An index outside 0 to 4 goes to throwUnknownField; the null return after it is
                // reached only if that call returns.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed to the constructor along with the values; for example, input holding
        // only isAlive and maxAgeSeconds gives 1 | 16 = 17.
        return new RemoteConfigValues(seenMask, isAlive, serviceUrl, monitoringUrl, timestampMillisUtc, maxAgeSeconds);
    }
}
