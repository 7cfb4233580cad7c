/*
 * Serializer for the ReactionsAddReactionFailed metric body with eleven named elements. The static
 * descriptor registers the element names in index order. Encoding hands the value to its own
 * write$Self$telemetry between beginning and ending a structure. Decoding reads element indices
 * until -1, stores each value and records it in a bitmask passed to the constructor. e() lists the
 * element serializers in the same index order.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody;

public final class ReactionsAddReactionFailedSerializer implements ms4 {

    public static final ReactionsAddReactionFailedSerializer INSTANCE = new ReactionsAddReactionFailedSerializer();

    private static final vta descriptor;

    static {
        // The count 11 must equal the number of elements registered below, and the registration
        // order fixes each element's index used in d and e.
        sp8 builder = new sp8("ReactionsAddReactionFailed", INSTANCE, 11);
        builder.j("service", true);
        builder.j("deviceInfo", true);
        builder.j("unit", true);
        builder.j("appContext", true);
        // errorMessage alone is registered with false; every other element passes true.
        builder.j("errorMessage", false);
        builder.j("contentId", true);
        builder.j("reactionType", true);
        builder.j("errorKind", true);
        builder.j("serverStatusCode", true);
        // The last two elements, indices 9 and 10, are registered in one call.
        SerialDescriptors.addElements(builder, "networkErrorCode", true, "errorDescription", true);
        descriptor = builder;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        SerializableAWSMetricBody.ReactionsAddReactionFailed failed = (SerializableAWSMetricBody.ReactionsAddReactionFailed) value;
        vta descriptor = ReactionsAddReactionFailedSerializer.descriptor;
        lv1 output = encoder.c(descriptor);
        SerializableAWSMetricBody.ReactionsAddReactionFailed.write$Self$telemetry(failed, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta descriptor = ReactionsAddReactionFailedSerializer.descriptor;
        kv1 input = decoder.c(descriptor);
        boolean reading = true;
        int mask = 0;
        String service = null;
        SerializableAWSDeviceInfo deviceInfo = null;
        String unit = null;
        String appContext = null;
        String errorMessage = null;
        String contentId = null;
        String reactionType = null;
        String errorKind = null;
        Integer serverStatusCode = null;
        Integer networkErrorCode = null;
        String errorDescription = null;
        while (reading) {
            // j yields the next element index, or -1 when the structure ends. The loop accepts
            // indices in any order, and elements never read keep their null start values.
            int index = input.j(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    service = input.n(descriptor, 0);
                    // Bit n of mask marks element n as read. For example, reading only service and
                    // errorMessage gives 1 | 16 = 17.
                    mask |= 1;
                    continue;
                }
                case 1: {
                    // The value read so far is passed as the last argument, so a repeated index
                    // supplies the earlier result to r.
                    deviceInfo = (SerializableAWSDeviceInfo) input.r(descriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    // Each later element is read through q with lrb.a for strings or jh5.a for
                    // integers, matching the wrapped serializers listed in e.
                    unit = (String) input.q(descriptor, 2, lrb.a);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    appContext = (String) input.q(descriptor, 3, lrb.a);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    errorMessage = (String) input.q(descriptor, 4, lrb.a);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    contentId = (String) input.q(descriptor, 5, lrb.a);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    reactionType = (String) input.q(descriptor, 6, lrb.a);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    errorKind = (String) input.q(descriptor, 7, lrb.a);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    serverStatusCode = (Integer) input.q(descriptor, 8, jh5.a);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    networkErrorCode = (Integer) input.q(descriptor, 9, jh5.a);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    errorDescription = (String) input.q(descriptor, 10, lrb.a);
                    mask |= 0x400;
                    continue;
                }
                // An index outside 0 to 10 goes to ya1.d; the null return is reached only if that
                // call returns.
                default: {
                    ya1.d(index);
                    return null;
                }
            }
        }
        // The structure is ended only after the loop sees -1.
        input.b(descriptor);
        // The mask goes first, so the constructor receives which of the eleven elements were
        // present, followed by their values in index order.
        return new SerializableAWSMetricBody.ReactionsAddReactionFailed(mask, service, deviceInfo, unit, appContext, errorMessage, contentId, reactionType, errorKind, serverStatusCode, networkErrorCode, errorDescription, null);
    }

    @Override
    public final ax5[] e() {
        // Element serializers in index order. service and deviceInfo use their serializers
        // directly, while every element from index 2 on is wrapped by ru4.B.
        lrb stringSerializer = lrb.a;
        ax5 unit = ru4.B(stringSerializer);
        ax5 appContext = ru4.B(stringSerializer);
        ax5 errorMessage = ru4.B(stringSerializer);
        ax5 contentId = ru4.B(stringSerializer);
        ax5 reactionType = ru4.B(stringSerializer);
        ax5 errorKind = ru4.B(stringSerializer);
        jh5 intSerializer = jh5.a;
        ax5 serverStatusCode = ru4.B(intSerializer);
        ax5 networkErrorCode = ru4.B(intSerializer);
        ax5 errorDescription = ru4.B(stringSerializer);
        return new ax5[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, unit, appContext, errorMessage, contentId, reactionType, errorKind, serverStatusCode, networkErrorCode, errorDescription};
    }
}
