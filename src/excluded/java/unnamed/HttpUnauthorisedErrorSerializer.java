/*
 * Serializes and deserializes the HttpUnauthorisedError telemetry body in the
 * kotlinx.serialization generated-serializer pattern. The static block creates the single INSTANCE
 * and a seven-element descriptor together, since the descriptor is given the instance itself.
 * serialize opens a structure, lets the data class write its own fields and closes it. deserialize
 * reads elements by index until the decoder reports the end, then hands the values and a bitmask
 * of read fields to the data class constructor. childSerializers lists per-element serializers in
 * the descriptor's index order.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpUnauthorisedError;

public final class HttpUnauthorisedErrorSerializer implements GeneratedSerializer {
    public static final HttpUnauthorisedErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HttpUnauthorisedErrorSerializer instance = new HttpUnauthorisedErrorSerializer();
        INSTANCE = instance;
        // The 7 must match the elements added below (five addElement calls plus the pair) and the
        // indices 0 to 6 used in deserialize and childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("HttpUnauthorisedError", (GeneratedSerializer) instance, 7);
        // The true flag marks service, deviceInfo, unit and appContext as optional, while
        // originUrl and the httpMethod/previousUrl pair are passed false.
        serialDescriptorBuilder.addElement("service", true);
        serialDescriptorBuilder.addElement("deviceInfo", true);
        serialDescriptorBuilder.addElement("unit", true);
        serialDescriptorBuilder.addElement("appContext", true);
        serialDescriptorBuilder.addElement("originUrl", false);
        ComposeError.addElementPair(serialDescriptorBuilder, "httpMethod", false, "previousUrl", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableAWSMetricBody$HttpUnauthorisedError error = (SerializableAWSMetricBody$HttpUnauthorisedError) obj;
        error.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // The same descriptor object goes to beginStructure, the write call and endStructure, so
        // the encoder sees one consistent structure.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        SerializableAWSMetricBody$HttpUnauthorisedError.write$Self$telemetry(error, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean loop = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // One bit per element that was read
        int bitMask = 0;
        String service = null;
        SerializableAWSDeviceInfo deviceInfo = null;
        String unit = null;
        String appContext = null;
        String originUrl = null;
        String httpMethod = null;
        String previousUrl = null;
        while (loop) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    loop = false;
                    break;
                // Each case sets bit 1 << index: index 4 sets 16, so a body carrying only service
                // and originUrl ends with mask 1 | 16 = 17.
                case 0:
                    service = input.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current deviceInfo is passed as the previous value, so a repeated
                    // element is decoded with it instead of from null.
                    deviceInfo = (SerializableAWSDeviceInfo) input.decodeSerializableElement(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    bitMask |= 2;
                    break;
                case 2:
                    // Indices 2, 3 and 6 go through q with StringSerializer, matching the
                    // ru4.B-wrapped serializers at those indices in childSerializers; indices 0, 4
                    // and 5 use decodeStringElement.
                    unit = (String) input.q(serialDescriptor, 2, StringSerializer.INSTANCE);
                    bitMask |= 4;
                    break;
                case 3:
                    appContext = (String) input.q(serialDescriptor, 3, StringSerializer.INSTANCE);
                    bitMask |= 8;
                    break;
                case 4:
                    originUrl = input.decodeStringElement(serialDescriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    httpMethod = input.decodeStringElement(serialDescriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    previousUrl = (String) input.q(serialDescriptor, 6, StringSerializer.INSTANCE);
                    bitMask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 goes to ErrorUtils.throwUnknownField; the return
                    // null runs only if that call returns normally.
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // Fields never read stay null with their bits clear, so the mask is what tells the
        // constructor which values were actually present.
        return new SerializableAWSMetricBody$HttpUnauthorisedError(bitMask, service, deviceInfo, unit, appContext, originUrl, httpMethod, previousUrl, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableUnit = ru4.B(stringSerializer);
        KSerializer nullableAppContext = ru4.B(stringSerializer);
        KSerializer nullablePreviousUrl = ru4.B(stringSerializer);
        // Order must follow descriptor indices: 0, 4 and 5 plain strings, 1 the device-info
        // serializer, and 2, 3 and 6 the ru4.B results.
        KSerializer[] kSerializerArr = new KSerializer[7];
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = SerializableAWSDeviceInfoSerializer.INSTANCE;
        kSerializerArr[2] = nullableUnit;
        kSerializerArr[3] = nullableAppContext;
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = stringSerializer;
        kSerializerArr[6] = nullablePreviousUrl;
        return kSerializerArr;
    }
}
