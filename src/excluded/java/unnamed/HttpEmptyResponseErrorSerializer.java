/*
 * Encodes and decodes SerializableAWSMetricBody$HttpEmptyResponseError as a seven-element
 * structure named HttpEmptyResponseError. The order of elements in the static descriptor sets the
 * indices that deserialize reads and that childSerializers follows. Writing is passed to the
 * class's own write$Self$telemetry method. Reading gathers each element, tracks arrivals in a
 * bitmask and hands mask and values to the constructor.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpEmptyResponseError;

public final class HttpEmptyResponseErrorSerializer implements GeneratedSerializer {
    public static final HttpEmptyResponseErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HttpEmptyResponseErrorSerializer httpEmptyResponseErrorSerializer = new HttpEmptyResponseErrorSerializer();
        INSTANCE = httpEmptyResponseErrorSerializer;
        // Declares 7 elements: five are added here, and two more, httpMethod and previousUrl, are
        // added through ComposeError.addElements at indices 5 and 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("HttpEmptyResponseError", httpEmptyResponseErrorSerializer, 7);
        // The first four elements are added with true and the remaining three with false.
        pluginGeneratedSerialDescriptor.addElement("service", true);
        pluginGeneratedSerialDescriptor.addElement("deviceInfo", true);
        pluginGeneratedSerialDescriptor.addElement("unit", true);
        pluginGeneratedSerialDescriptor.addElement("appContext", true);
        pluginGeneratedSerialDescriptor.addElement("originUrl", false);
        ComposeError.addElements(pluginGeneratedSerialDescriptor, "httpMethod", false, "previousUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableAWSMetricBody$HttpEmptyResponseError httpEmptyResponseError = (SerializableAWSMetricBody$HttpEmptyResponseError) obj;
        // Dereferences the value, so a null argument throws NullPointerException before encoding
        // starts.
        httpEmptyResponseError.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SerializableAWSMetricBody$HttpEmptyResponseError.write$Self$telemetry(httpEmptyResponseError, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Arrival mask with bit 1 << index per element; service, originUrl and httpMethod together
        // give 1 | 16 | 32 = 49.
        int i = 0;
        String str = null;
        SerializableAWSDeviceInfo serializableAWSDeviceInfo = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean reading = true;
        while (reading) {
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (j) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // deviceInfo is the only nested object, and its current variable value is
                    // handed in as the last argument.
                    serializableAWSDeviceInfo = (SerializableAWSDeviceInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, serializableAWSDeviceInfo);
                    i |= 2;
                    break;
                case 2:
                    // unit, appContext and previousUrl (indices 2, 3 and 6) are read through q.
                    // These are the same slots that childSerializers wraps with
                    // Lists.toSharedIfNeeded.
                    str2 = (String) compositeDecoder.q(serialDescriptor, 2, StringSerializer.INSTANCE);
                    i |= 4;
                    break;
                case 3:
                    str3 = (String) compositeDecoder.q(serialDescriptor, 3, StringSerializer.INSTANCE);
                    i |= 8;
                    break;
                case 4:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str5 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) compositeDecoder.q(serialDescriptor, 6, StringSerializer.INSTANCE);
                    i |= 64;
                    break;
                default:
                    // Any index other than -1 through 6 is reported as unknown through ErrorUtils.
                    ErrorUtils.throwUnknownField(j);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments are the mask, then the seven values in index order, then null.
        return new SerializableAWSMetricBody$HttpEmptyResponseError(i, str, serializableAWSDeviceInfo, str2, str3, str4, str5, str6, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order must match the descriptor: plain string serializers sit at 0, 4 and 5, and
        // the device-info serializer at 1.
        return new KSerializer[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, Lists.toSharedIfNeeded(stringSerializer), Lists.toSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, Lists.toSharedIfNeeded(stringSerializer)};
    }
}
