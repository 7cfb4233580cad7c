/*
 * Converts SerializableAWSMetricBody.DeepLinkOpened values to and from an encoder or decoder,
 * using one shared six-element descriptor. Encoding opens a composite encoder, hands the fields to
 * the generated write$Self$telemetry method and then closes the encoder. Decoding loops over
 * element indices, fills one local per element and records each index it sees as a bit in a mask
 * passed to the constructor. The descriptor's element order and the child serializer array in e()
 * must stay aligned, because indices 0 to 5 tie them together.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody;

public final class DeepLinkOpenedSerializer implements GeneratedSerializer {
    public static final DeepLinkOpenedSerializer INSTANCE;
    /**
     * Built once in the static block and shared by a(), b() and d(). The order in which elements
     * are added fixes the indices the decoder switches on.
     */
    private static final SerialDescriptor descriptor;

    static {
        DeepLinkOpenedSerializer serializer = new DeepLinkOpenedSerializer();
        INSTANCE = serializer;
        // The count 6 matches the six element names added below: four one at a time and two
        // through DescriptorElements.addElements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("DeepLinkOpened", serializer, 6);
        serialDescriptor.j("service", true);
        serialDescriptor.j("deviceInfo", true);
        serialDescriptor.j("unit", true);
        serialDescriptor.j("appContext", true);
        DescriptorElements.addElements(serialDescriptor, "originUrl", false, "referrer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public void b(Encoder encoder, Object value) {
        SerializableAWSMetricBody.DeepLinkOpened deepLinkOpened = (SerializableAWSMetricBody.DeepLinkOpened) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Fields are written through the composite encoder opened for this descriptor, which is
        // closed with b() only after write$Self$telemetry returns.
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        SerializableAWSMetricBody.DeepLinkOpened.write$Self$telemetry(deepLinkOpened, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public Object d(Decoder decoder) {
        boolean decoding = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        // Bit n is set when element n is read. For example, reading only service and originUrl
        // gives 1 | 16 = 17, and the constructor receives that mask to tell which fields were
        // present.
        int seenMask = 0;
        String service = null;
        SerializableAWSDeviceInfo deviceInfo = null;
        String unit = null;
        String appContext = null;
        String originUrl = null;
        String referrer = null;

        while(decoding) {
            // Each returned index selects one element to read; -1 ends the loop.
            int index = compositeDecoder.j(serialDescriptor);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    service = compositeDecoder.n(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    SerializableAWSDeviceInfoSerializer deviceInfoSerializer = SerializableAWSDeviceInfoSerializer.INSTANCE;
                    // The deviceInfo decoded so far is passed along with its serializer, so a
                    // repeated index 1 hands the earlier value back to r().
                    deviceInfo = (SerializableAWSDeviceInfo)compositeDecoder.r(serialDescriptor, 1, deviceInfoSerializer, deviceInfo);
                    seenMask |= 2;
                    break;
                case 2:
                    StringSerializer unitSerializer = StringSerializer.INSTANCE;
                    // q() reads unit, appContext and referrer, the three elements whose string
                    // serializer is wrapped by Lists.toSharedIfNeeded in e(). n() reads service
                    // and originUrl directly.
                    unit = (String)compositeDecoder.q(serialDescriptor, 2, unitSerializer);
                    seenMask |= 4;
                    break;
                case 3:
                    StringSerializer appContextSerializer = StringSerializer.INSTANCE;
                    appContext = (String)compositeDecoder.q(serialDescriptor, 3, appContextSerializer);
                    seenMask |= 8;
                    break;
                case 4:
                    originUrl = compositeDecoder.n(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    StringSerializer referrerSerializer = StringSerializer.INSTANCE;
                    referrer = (String)compositeDecoder.q(serialDescriptor, 5, referrerSerializer);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 goes to throwUnknownField. The return null after
                    // it is reached only if that call returns.
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }

        // Closes the decoding structure before the object is built, mirroring the encoder's b()
        // call.
        compositeDecoder.b(serialDescriptor);
        return new SerializableAWSMetricBody.DeepLinkOpened(seenMask, service, deviceInfo, unit, appContext, originUrl, referrer, null);
    }

    @Override
    public KSerializer[] e() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor's indices: index 1 uses the device-info serializer, and
        // indices 2, 3 and 5 wrap the string serializer.
        KSerializer[] childSerializers = new KSerializer[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, Lists.toSharedIfNeeded(stringSerializer), Lists.toSharedIfNeeded(stringSerializer), stringSerializer, Lists.toSharedIfNeeded(stringSerializer)};
        return childSerializers;
    }
}
