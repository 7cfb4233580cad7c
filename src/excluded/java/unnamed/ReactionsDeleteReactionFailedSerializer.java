/*
 * Serializer for the ReactionsDeleteReactionFailed telemetry record and its eleven fields. A
 * descriptor built once in the static block lists the field names in index order, and a returns
 * it. b opens a structure on that descriptor and lets the record write its own fields. d reads
 * fields by index until the decoder reports -1 and records each field it saw in a bit mask that it
 * passes to the record's constructor.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsDeleteReactionFailed;

public final class ReactionsDeleteReactionFailedSerializer implements ms4 {

    public static final ReactionsDeleteReactionFailedSerializer INSTANCE = new ReactionsDeleteReactionFailedSerializer();
    private static final vta descriptor;

    static {
        // The count 11 equals the names added below (nine here plus two in addElements) and the
        // length of the array from e; the order of the names gives the indices that d switches on.
        sp8 builder = new sp8("ReactionsDeleteReactionFailed", INSTANCE, 11);
        builder.j("service", true);
        builder.j("deviceInfo", true);
        builder.j("unit", true);
        builder.j("appContext", true);
        // errorMessage is the only name added with false.
        builder.j("errorMessage", false);
        builder.j("contentId", true);
        builder.j("reactionType", true);
        builder.j("errorKind", true);
        builder.j("serverStatusCode", true);
        // Adds the last two names, so networkErrorCode takes index 9 and errorDescription index
        // 10.
        SerializationHelpers.addElements(builder, "networkErrorCode", true, "errorDescription", true);
        descriptor = builder;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        SerializableAWSMetricBody$ReactionsDeleteReactionFailed failed = (SerializableAWSMetricBody$ReactionsDeleteReactionFailed) value;
        vta descriptor = ReactionsDeleteReactionFailedSerializer.descriptor;
        // The record writes its fields into the structure opened here, which is then closed with b
        // on the same descriptor.
        lv1 output = encoder.c(descriptor);
        SerializableAWSMetricBody$ReactionsDeleteReactionFailed.write$Self$telemetry(failed, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta descriptor = ReactionsDeleteReactionFailedSerializer.descriptor;
        kv1 input = decoder.c(descriptor);
        boolean shouldContinue = true;
        // Bit i is set when field index i is read; for example, input holding only service and
        // errorKind gives 1 | 128 = 129. Fields that are never read stay null.
        int bitMask = 0;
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
        // The loop ends when j returns -1. Fields may arrive in any order, and a repeated index
        // overwrites the value read earlier.
        while (shouldContinue) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    service = input.n(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    deviceInfo = (SerializableAWSDeviceInfo) input.r(descriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    bitMask |= 2;
                    break;
                case 2:
                    // Indices 2 to 10 are read through q with the plain string or int serializer,
                    // while index 0 uses n and index 1 the nested device serializer together with
                    // the value read so far.
                    unit = (String) input.q(descriptor, 2, lrb.a);
                    bitMask |= 4;
                    break;
                case 3:
                    appContext = (String) input.q(descriptor, 3, lrb.a);
                    bitMask |= 8;
                    break;
                case 4:
                    errorMessage = (String) input.q(descriptor, 4, lrb.a);
                    bitMask |= 16;
                    break;
                case 5:
                    contentId = (String) input.q(descriptor, 5, lrb.a);
                    bitMask |= 32;
                    break;
                case 6:
                    reactionType = (String) input.q(descriptor, 6, lrb.a);
                    bitMask |= 64;
                    break;
                case 7:
                    errorKind = (String) input.q(descriptor, 7, lrb.a);
                    bitMask |= 128;
                    break;
                case 8:
                    serverStatusCode = (Integer) input.q(descriptor, 8, jh5.a);
                    bitMask |= 256;
                    break;
                case 9:
                    networkErrorCode = (Integer) input.q(descriptor, 9, jh5.a);
                    bitMask |= 512;
                    break;
                case 10:
                    errorDescription = (String) input.q(descriptor, 10, lrb.a);
                    bitMask |= 1024;
                    break;
                default:
                    // Any index other than -1 to 10 goes to unknownField; the null return is
                    // reached only if that call returns.
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }

        // Only the normal end of the loop reaches this close; the unknown-field path returns
        // without it.
        input.b(descriptor);
        return new SerializableAWSMetricBody$ReactionsDeleteReactionFailed(
                bitMask,
                service,
                deviceInfo,
                unit,
                appContext,
                errorMessage,
                contentId,
                reactionType,
                errorKind,
                serverStatusCode,
                networkErrorCode,
                errorDescription,
                null
        );
    }

    @Override
    public final ax5[] e() {
        // Returns one serializer per index, in the descriptor's name order. Every field except
        // service and deviceInfo is wrapped by ru4.B, and each call makes its own wrapper even
        // when the base serializer is the same.
        lrb stringSerializer = lrb.a;
        ax5 unitSerializer = ru4.B(stringSerializer);
        ax5 appContextSerializer = ru4.B(stringSerializer);
        ax5 errorMessageSerializer = ru4.B(stringSerializer);
        ax5 contentIdSerializer = ru4.B(stringSerializer);
        ax5 reactionTypeSerializer = ru4.B(stringSerializer);
        ax5 errorKindSerializer = ru4.B(stringSerializer);
        jh5 intSerializer = jh5.a;
        ax5 serverStatusCodeSerializer = ru4.B(intSerializer);
        ax5 networkErrorCodeSerializer = ru4.B(intSerializer);
        ax5 errorDescriptionSerializer = ru4.B(stringSerializer);
        return new ax5[]{
                stringSerializer,
                SerializableAWSDeviceInfoSerializer.INSTANCE,
                unitSerializer,
                appContextSerializer,
                errorMessageSerializer,
                contentIdSerializer,
                reactionTypeSerializer,
                errorKindSerializer,
                serverStatusCodeSerializer,
                networkErrorCodeSerializer,
                errorDescriptionSerializer
        };
    }
}
