/*
 * Converts a client-side HTTP error metric record to and from kotlinx.serialization form as a
 * structure of seven named elements, described once in the static initializer. serialize opens a
 * structure on the encoder, hands field writing to the record's write$Self$telemetry method, and
 * closes the structure. deserialize takes elements in whatever order the decoder reports them and
 * records each one seen as a bit in a mask. It then passes the mask and the values to the record's
 * constructor. childSerializers lists the element serializers by index, and that order must match
 * the descriptor.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ClientSideHttpError;

public final class ClientSideHttpErrorSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. The descriptor built in the static block refers back to it.
     */
    public static final ClientSideHttpErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerializableAWSMetricBody$ClientSideHttpError self = (SerializableAWSMetricBody$ClientSideHttpError) value;
        // getClass throws NullPointerException on a null record before any structure is opened.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Which elements are written, including any optional ones, is left to the record's own
        // write method.
        SerializableAWSMetricBody$ClientSideHttpError.write$Self$telemetry(self, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Bit n is set when element n was read. Example: reading only elements 0, 4, 5 and 6 gives
        // 1|16|32|64 = 113.
        int i = 0;
        String str12 = null;
        SerializableAWSDeviceInfo serializableAWSDeviceInfo3 = null;
        String str14 = null;
        String str13 = null;
        String str15 = null;
        String str16 = null;
        String str8 = null;
        boolean z = true;
        // Loops until decodeElementIndex returns -1, which ends the structure. An element that
        // appears twice overwrites its earlier value.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str12 = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    // The previous value is passed in as the old value, so a repeated deviceInfo
                    // element can be combined with it.
                    serializableAWSDeviceInfo3 = (SerializableAWSDeviceInfo) beginStructure.decodeSerializableElement(descriptor2, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, serializableAWSDeviceInfo3);
                    i |= 2;
                    break;
                case 2:
                    // Elements 2 and 3 are read as nullable strings and may end up null. The other
                    // string elements use decodeStringElement.
                    str14 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE);
                    i |= 4;
                    break;
                case 3:
                    str13 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE);
                    i |= 8;
                    break;
                case 4:
                    str15 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    str16 = beginStructure.decodeStringElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str8 = beginStructure.decodeStringElement(descriptor2, 6);
                    i |= 64;
                    break;
                default:
                    // An index outside -1..6 is handed to unknownIndex. The null return is reached
                    // only if that call returns normally.
                    DecoderErrors.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // endStructure is called only after the -1 index, never on the unknown-index path.
        beginStructure.endStructure(descriptor2);
        return new SerializableAWSMetricBody$ClientSideHttpError(i, str12, serializableAWSDeviceInfo3, str14, str13, str15, str16, str8, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match element indices 0 to 6. Positions 2 and 3 use the wrapped
        // string serializer, matching the nullable reads in deserialize.
        return new KSerializer[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, Lists.toSharedIfNeeded(stringSerializer), Lists.toSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    static {
        // Builds the descriptor named ClientSideHttpError with seven slots. The boolean on each
        // addElement marks the element optional, so the first four may be missing and originUrl,
        // httpMethod and clientErrorType are required.
        ClientSideHttpErrorSerializer clientSideHttpErrorSerializer = new ClientSideHttpErrorSerializer();
        INSTANCE = clientSideHttpErrorSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ClientSideHttpError", clientSideHttpErrorSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("service", true);
        pluginGeneratedSerialDescriptor.addElement("deviceInfo", true);
        pluginGeneratedSerialDescriptor.addElement("unit", true);
        pluginGeneratedSerialDescriptor.addElement("appContext", true);
        pluginGeneratedSerialDescriptor.addElement("originUrl", false);
        // Adds elements 5 and 6 in one call. Their order fixes the indices that deserialize
        // switches on.
        SerialDescriptorHelper.addElements(pluginGeneratedSerialDescriptor, "httpMethod", false, "clientErrorType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
