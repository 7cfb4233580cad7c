/*
 * Serializes and deserializes SerializableAWSDeviceInfo as a six-element structure described by
 * descriptor. Encoding passes the structure writer to the class's own write$Self$telemetry.
 * Decoding reads elements by index until -1 and records which ones appeared in a bitmask. It then
 * hands that mask, together with the values, to the constructor.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;

public final class SerializableAWSDeviceInfoSerializer implements ms4
{
    public static final SerializableAWSDeviceInfoSerializer INSTANCE;
    private static final vta descriptor;

    static {
        INSTANCE = new SerializableAWSDeviceInfoSerializer();
        // Element indices follow registration order, from appVersion 0 to platform 5, and d()
        // relies on that order. The 6 matches the six names registered below.
        sp8 serialDesc = new sp8("uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo", INSTANCE, 6);
        serialDesc.j("appVersion", true);
        serialDesc.j("appEdition", true);
        serialDesc.j("osVersion", true);
        serialDesc.j("deviceManufacturer", true);
        serialDesc.j("deviceModel", true);
        serialDesc.j("platform", true);
        descriptor = serialDesc;
    }

    @Override
    public final vta a() {
        return SerializableAWSDeviceInfoSerializer.descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        SerializableAWSDeviceInfo info = (SerializableAWSDeviceInfo) value;
        // getClass() rejects a null value with NullPointerException before anything is written.
        info.getClass();
        vta serialDesc = SerializableAWSDeviceInfoSerializer.descriptor;
        lv1 beginValue = encoder.c(serialDesc);
        SerializableAWSDeviceInfo.write$Self$telemetry(info, beginValue, serialDesc);
        beginValue.b(serialDesc);
    }

    @Override
    public final ax5[] e() {
        // Child serializers are listed in element order: the first five are wrapped by ru4.B, and
        // the sixth, platform, is lrb.a directly. This matches d() reading index 5 with n rather
        // than q.
        lrb stringSerializer = lrb.a;
        return new ax5[]{ru4.B(stringSerializer), ru4.B(stringSerializer), ru4.B(stringSerializer),
                ru4.B(stringSerializer), ru4.B(stringSerializer), stringSerializer};
    }

    @Override
    public final Object d(mp2 decoder) {
        final vta serialDesc = SerializableAWSDeviceInfoSerializer.descriptor;
        kv1 beginStructure = decoder.c(serialDesc);
        // j keeps the loop running until index -1. i collects one bit per element read, so
        // appVersion and platform alone give 1 | 0x20 = 33.
        int j = 1;
        int i = 0;
        String appVersion = null;
        String appEdition = null;
        String osVersion = null;
        String deviceManufacturer = null;
        String deviceModel = null;
        String platform = null;
        // Elements may arrive in any order and any may be absent; missing ones stay null and their
        // bits stay clear.
        while (j != 0) {
            final int index = beginStructure.j(serialDesc);
            switch (index) {
                case -1: {
                    j = 0;
                    continue;
                }
                case 0: {
                    appVersion = (String) beginStructure.q(serialDesc, 0, lrb.a);
                    i |= 1;
                    continue;
                }
                case 1: {
                    appEdition = (String) beginStructure.q(serialDesc, 1, lrb.a);
                    i |= 2;
                    continue;
                }
                case 2: {
                    osVersion = (String) beginStructure.q(serialDesc, 2, lrb.a);
                    i |= 4;
                    continue;
                }
                case 3: {
                    deviceManufacturer = (String) beginStructure.q(serialDesc, 3, lrb.a);
                    i |= 8;
                    continue;
                }
                case 4: {
                    deviceModel = (String) beginStructure.q(serialDesc, 4, lrb.a);
                    i |= 0x10;
                    continue;
                }
                case 5: {
                    platform = beginStructure.n(serialDesc, 5);
                    i |= 0x20;
                    continue;
                }
                default: {
                    // An index outside 0 to 5 goes to VariantHolder.throwUnknownField, and d
                    // returns null if that call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
            }
        }
        beginStructure.b(serialDesc);
        return new SerializableAWSDeviceInfo(i, appVersion, appEdition, osVersion, deviceManufacturer, deviceModel, platform, null);
    }
}
