/*
 * Converts the MissingCounternameLabelError telemetry body to and from its serial form, which has
 * six elements: service, deviceInfo, unit, appContext, originUrl and previousUrl. A single shared
 * INSTANCE uses a static descriptor built once. childSerializers supplies one serializer for each
 * element in descriptor order. deserialize reads the elements by index into locals and builds the
 * object together with a bitmask of the elements it saw. serialize hands the field writing to the
 * body class's write$Self$telemetry.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$MissingCounternameLabelError;

public final class MissingCounternameLabelErrorSerializer implements GeneratedSerializer {
    public static final MissingCounternameLabelErrorSerializer INSTANCE = new MissingCounternameLabelErrorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is registered against INSTANCE, which is initialised first because it is
        // the earlier static field. The first four elements are added marked optional, and
        // originUrl and previousUrl are added through the helper with false for each.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MissingCounternameLabelError", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("service", true);
        pluginGeneratedSerialDescriptor.addElement("deviceInfo", true);
        pluginGeneratedSerialDescriptor.addElement("unit", true);
        pluginGeneratedSerialDescriptor.addElement("appContext", true);
        SerialDescriptorHelpers.addElements(pluginGeneratedSerialDescriptor, "originUrl", false, "previousUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer unitSerializer = ComposeNotificationUtils.nullable(stringSerializer);
        KSerializer appContextSerializer = ComposeNotificationUtils.nullable(stringSerializer);
        KSerializer previousUrlSerializer = ComposeNotificationUtils.nullable(stringSerializer);
        return new KSerializer[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, unitSerializer, appContextSerializer, stringSerializer, previousUrlSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is decoded. For example, an input holding only service and
        // originUrl gives 1 | 16 = 17. The mask is passed to the constructor along with the
        // values.
        int seenMask = 0;
        String service = null;
        SerializableAWSDeviceInfo serializableAWSDeviceInfo = null;
        String unit = null;
        String appContext = null;
        String originUrl = null;
        String previousUrl = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. Any index outside 0 to 5 is passed to
            // reportUnknownIndex, and if that call returns, deserialize returns null without
            // ending the structure.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    service = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed in as the previous value, so the decoder
                    // gets it if deviceInfo appears more than once.
                    serializableAWSDeviceInfo = (SerializableAWSDeviceInfo) structureDecoder.decodeSerializableElement(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, serializableAWSDeviceInfo);
                    seenMask |= 2;
                    break;
                case 2:
                    unit = (String) structureDecoder.decodeNullableElement(serialDescriptor, 2, StringSerializer.INSTANCE);
                    seenMask |= 4;
                    break;
                case 3:
                    appContext = (String) structureDecoder.decodeNullableElement(serialDescriptor, 3, StringSerializer.INSTANCE);
                    seenMask |= 8;
                    break;
                case 4:
                    originUrl = structureDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    previousUrl = (String) structureDecoder.decodeNullableElement(serialDescriptor, 5, StringSerializer.INSTANCE);
                    seenMask |= 32;
                    break;
                default:
                    SerializationErrors.reportUnknownIndex(index);
                    return null;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Fields whose bits are clear in seenMask are still passed, as null.
        return new SerializableAWSMetricBody$MissingCounternameLabelError(seenMask, service, serializableAWSDeviceInfo, unit, appContext, originUrl, previousUrl, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableAWSMetricBody$MissingCounternameLabelError value = (SerializableAWSMetricBody$MissingCounternameLabelError) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The body class writes its own fields between the begin and end of the structure, so the
        // element order comes from that method, not from this one.
        SerializableAWSMetricBody$MissingCounternameLabelError.write$Self$telemetry(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
