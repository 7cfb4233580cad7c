/*
 * Encodes and decodes SerializableAWSMetricBody$JsonError telemetry records through the ms4
 * contract, using one descriptor of seven named fields built once when the class loads. Encoding
 * opens a composite encoder on that descriptor, lets the record's write$Self$telemetry write the
 * fields, then ends the structure. Decoding reads field indexes until -1, collecting values and a
 * bitmask of the fields seen, and passes both to the record's constructor. The descriptor, the
 * decoder's case numbers and the array from e() must all keep the same index order.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$JsonError;

public final class JsonParseErrorSerializer implements ms4 {
    public static final JsonParseErrorSerializer INSTANCE;
    private static final vta descriptor;

    static {
        JsonParseErrorSerializer jsonParseErrorSerializer = new JsonParseErrorSerializer();
        INSTANCE = jsonParseErrorSerializer;
        // Element names are registered in index order 0 to 6. The boolean is true for the first
        // four and false for the last three, and the last two are added through ComposeError.t.
        sp8 serialDescriptorBuilder = new sp8("JsonParseError", jsonParseErrorSerializer, 7);
        serialDescriptorBuilder.j("service", true);
        serialDescriptorBuilder.j("deviceInfo", true);
        serialDescriptorBuilder.j("unit", true);
        serialDescriptorBuilder.j("appContext", true);
        serialDescriptorBuilder.j("originUrl", false);
        ComposeError.t(serialDescriptorBuilder, "errorMessage", false, "previousUrl", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override // unnamed.ms4
    public final vta a() {
        return descriptor;
    }

    @Override // unnamed.ms4
    public final void b(jl3 encoder, Object obj) {
        SerializableAWSMetricBody$JsonError serializableAWSMetricBody$JsonError = (SerializableAWSMetricBody$JsonError) obj;
        // Calling getClass on the cast value throws NullPointerException for a null record before
        // anything is written.
        serializableAWSMetricBody$JsonError.getClass();
        vta serialDescriptor = descriptor;
        lv1 compositeEncoder = encoder.c(serialDescriptor);
        SerializableAWSMetricBody$JsonError.write$Self$telemetry(serializableAWSMetricBody$JsonError, compositeEncoder, serialDescriptor);
        // The structure is ended only after every field has been written by the record's own
        // method.
        compositeEncoder.b(serialDescriptor);
    }

    @Override // unnamed.ms4
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Bit n is set when index n is read. For example, reading only service and originUrl gives
        // 1 | 16 = 17, which the constructor receives with the values.
        int seenMask = 0;
        String service = null;
        SerializableAWSDeviceInfo deviceInfo = null;
        String unit = null;
        String appContext = null;
        String originUrl = null;
        String errorMessage = null;
        String previousUrl = null;
        while (decoding) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                // An index of -1 ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    service = compositeDecoder.n(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The deviceInfo read so far is passed back in as the last argument.
                    deviceInfo = (SerializableAWSDeviceInfo) compositeDecoder.r(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    seenMask |= 2;
                    break;
                case 2:
                    // Indexes 2, 3, 5 and 6 are read through q with lrb.a and a cast, while 0 and
                    // 4 use n directly. This matches e(), which wraps only those four in ru4.B.
                    unit = (String) compositeDecoder.q(serialDescriptor, 2, lrb.a);
                    seenMask |= 4;
                    break;
                case 3:
                    appContext = (String) compositeDecoder.q(serialDescriptor, 3, lrb.a);
                    seenMask |= 8;
                    break;
                case 4:
                    originUrl = compositeDecoder.n(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    errorMessage = (String) compositeDecoder.q(serialDescriptor, 5, lrb.a);
                    seenMask |= 32;
                    break;
                case 6:
                    previousUrl = (String) compositeDecoder.q(serialDescriptor, 6, lrb.a);
                    seenMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is handed to ya1.d and decoding returns null without
                    // ending the structure.
                    ya1.d(index);
                    return null;
            }
        }
        // The decoder is ended before the record is built.
        compositeDecoder.b(serialDescriptor);
        return new SerializableAWSMetricBody$JsonError(seenMask, service, deviceInfo, unit, appContext, originUrl, errorMessage, previousUrl, null);
    }

    @Override // unnamed.ms4
    public final ax5[] e() {
        lrb stringSerializer = lrb.a;
        ax5 nullableSerializer = ru4.B(stringSerializer);
        ax5 nullableSerializer2 = ru4.B(stringSerializer);
        ax5 nullableSerializer3 = ru4.B(stringSerializer);
        ax5 nullableSerializer4 = ru4.B(stringSerializer);
        // Array position equals field index: plain lrb.a at 0 and 4, the device-info serializer at
        // 1, ru4.B-wrapped string serializers at 2, 3, 5 and 6.
        return new ax5[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, nullableSerializer, nullableSerializer2, stringSerializer, nullableSerializer3, nullableSerializer4};
    }
}
