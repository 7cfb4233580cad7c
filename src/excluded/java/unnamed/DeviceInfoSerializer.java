/*
 * Serializer for DeviceInfo with four string elements: platform, osVersion, deviceModel and
 * deviceManufacturer. The static block builds one shared descriptor, b writes each element by
 * index, d reads elements in whatever order the decoder reports them, and e supplies one string
 * serializer per element.
 */
package unnamed;

public final class DeviceInfoSerializer implements ms4 {
    public static final DeviceInfoSerializer INSTANCE;
    private static final vta descriptor;

    static {
        DeviceInfoSerializer deviceInfoSerializer = new DeviceInfoSerializer();
        INSTANCE = deviceInfoSerializer;
        // The element indices 0 to 3 follow the order of these j calls. The writes in b, the cases
        // in d and the array from e must keep that same order.
        sp8 serialDescriptor = new sp8("uk.co.quarator.search.remote.DeviceInfo", deviceInfoSerializer, 4);
        serialDescriptor.j("platform", false);
        serialDescriptor.j("osVersion", false);
        serialDescriptor.j("deviceModel", false);
        serialDescriptor.j("deviceManufacturer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(ValueWriter encoder, Object value) {
        DeviceInfo value2 = (DeviceInfo) value;

        // getClass is a null check: a null value throws NullPointerException before anything is
        // written.
        value2.getClass();
        vta descriptor2 = descriptor;
        lv1 output = encoder.beginStructure(descriptor2);
        output.w(descriptor2, 0, value2.platform);
        output.w(descriptor2, 1, value2.osVersion);
        output.w(descriptor2, 2, value2.deviceModel);
        output.w(descriptor2, 3, value2.deviceManufacturer);
        // Ends the structure that beginStructure opened; each write must come before it.
        output.b(descriptor2);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta descriptor2 = descriptor;
        kv1 input = decoder.c(descriptor2);
        boolean read = true;
        // Each element read sets its own bit. Reading all four gives 1|2|4|8 = 15, and the
        // DeviceInfo constructor receives that mask along with the values.
        int bits = 0;
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        while (read) {
            int fieldIndex = input.j(descriptor2);
            switch (fieldIndex) {
                case 0:
                    field1 = input.n(descriptor2, 0);
                    bits |= 1;
                    break;
                case 1:
                    field2 = input.n(descriptor2, 1);
                    bits |= 2;
                    break;
                case 2:
                    field3 = input.n(descriptor2, 2);
                    bits |= 4;
                    break;
                case 3:
                    field4 = input.n(descriptor2, 3);
                    bits |= 8;
                    break;
                // An index of -1 means no more elements, which ends the loop.
                case -1:
                    read = false;
                    break;
                default:
                    // An index the descriptor does not define is reported through
                    // throwUnknownField. The return after it only satisfies the compiler.
                    VariantHolder.throwUnknownField(fieldIndex);
                    return null;
            }
        }
        input.b(descriptor2);
        return new DeviceInfo(field1, field2, field3, field4, bits);
    }

    @Override
    public final SerializableType[] e() {
        // One string serializer for each of the four elements, in index order.
        lrb stringSerializer = lrb.a;
        return new SerializableType[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }
}
