/*
 * Serializer for the ReactionsFetchCountFailed metric body, exposed as one INSTANCE with a static
 * 11-element descriptor. e() lists one element serializer per descriptor slot. d() reads elements
 * by index into locals while tracking presence bits, and b() delegates writing to
 * write$Self$telemetry between opening and closing a composite encoder. The descriptor element
 * order, the e() array order and the switch cases in d() must agree index for index, because each
 * index selects both a serializer and a local.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$ReactionsFetchCountFailed;

public final class ReactionsFetchCountFailedSerializer implements ms4 {
    public static final ReactionsFetchCountFailedSerializer INSTANCE;
    private static final vta descriptor;

    @Override
    public final vta a() {
        return descriptor;
    }

    static {
        ReactionsFetchCountFailedSerializer reactionsFetchCountFailedSerializer = new ReactionsFetchCountFailedSerializer();
        INSTANCE = reactionsFetchCountFailedSerializer;
        // Uses the short serial name ReactionsFetchCountFailed rather than a package-qualified
        // one. The size 11 matches the elements added below: nine via j and two via hu9.t.
        sp8 pluginGeneratedSerialDescriptor = new sp8("ReactionsFetchCountFailed", reactionsFetchCountFailedSerializer, 11);
        pluginGeneratedSerialDescriptor.j("service", true);
        pluginGeneratedSerialDescriptor.j("deviceInfo", true);
        pluginGeneratedSerialDescriptor.j("unit", true);
        pluginGeneratedSerialDescriptor.j("appContext", true);
        pluginGeneratedSerialDescriptor.j("errorMessage", false);
        pluginGeneratedSerialDescriptor.j("contentId", true);
        pluginGeneratedSerialDescriptor.j("reactionType", true);
        pluginGeneratedSerialDescriptor.j("errorKind", true);
        pluginGeneratedSerialDescriptor.j("serverStatusCode", true);
        // hu9.t registers the last two elements, networkErrorCode at index 9 and errorDescription
        // at index 10, in one call, each with flag true. errorMessage is the only element added
        // with false.
        hu9.t(pluginGeneratedSerialDescriptor, "networkErrorCode", true, "errorDescription", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ax5[] e() {
        // Index 0 uses the plain string serializer lrb.a. Indices 2 to 7 and 10 use lrb.a wrapped
        // by ru4.B, and indices 8 and 9 wrap jh5.a the same way.
        lrb stringSerializer = lrb.a;
        ax5 nullableUnit = ru4.B(stringSerializer);
        ax5 nullableAppContext = ru4.B(stringSerializer);
        ax5 nullableErrorMessage = ru4.B(stringSerializer);
        ax5 nullableContentId = ru4.B(stringSerializer);
        ax5 nullableReactionType = ru4.B(stringSerializer);
        ax5 nullableErrorKind = ru4.B(stringSerializer);
        jh5 intSerializer = jh5.a;
        // Array order follows descriptor indices: 0 service, 1 deviceInfo via
        // SerializableAWSDeviceInfoSerializer, 2 to 7 the string fields, 8 and 9 the two Integer
        // codes, and 10 errorDescription.
        return new ax5[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, nullableUnit, nullableAppContext, nullableErrorMessage, nullableContentId, nullableReactionType, nullableErrorKind, ru4.B(intSerializer), ru4.B(intSerializer), ru4.B(stringSerializer)};
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        SerializableAWSMetricBody$ReactionsFetchCountFailed obj = (SerializableAWSMetricBody$ReactionsFetchCountFailed)value;
        // getClass() rejects a null value with NullPointerException before the encoder is opened.
        obj.getClass();
        vta serialDescriptor = descriptor;
        lv1 compositeEncoder = encoder.c(serialDescriptor);
        SerializableAWSMetricBody$ReactionsFetchCountFailed.write$Self$telemetry(obj, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        int running = 1;
        int seenFields = 0;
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
        // The loop runs until j reports -1. Each case ends in continue, so control returns to the
        // while test rather than falling through.
        while (running != 0) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1: {
                    running = 0;
                    continue;
                }
                case 0: {
                    // service is read with n, while the other string elements go through q with
                    // lrb.a. This mirrors the split between plain and wrapped serializers in e().
                    service = compositeDecoder.n(serialDescriptor, 0);
                    seenFields |= 1;
                    continue;
                }
                case 1: {
                    // deviceInfo passes its previous value back into r, the same call form the
                    // other serializer here uses for its list and map fields.
                    deviceInfo = (SerializableAWSDeviceInfo)compositeDecoder.r(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    seenFields |= 2;
                    continue;
                }
                case 2: {
                    unit = (String)compositeDecoder.q(serialDescriptor, 2, lrb.a);
                    seenFields |= 4;
                    continue;
                }
                case 3: {
                    appContext = (String)compositeDecoder.q(serialDescriptor, 3, lrb.a);
                    seenFields |= 8;
                    continue;
                }
                case 4: {
                    errorMessage = (String)compositeDecoder.q(serialDescriptor, 4, lrb.a);
                    // Each index sets bit 1 << index. For example, receiving only service,
                    // errorMessage and serverStatusCode yields 0x1 | 0x10 | 0x100 = 0x111, which
                    // is 273.
                    seenFields |= 0x10;
                    continue;
                }
                case 5: {
                    contentId = (String)compositeDecoder.q(serialDescriptor, 5, lrb.a);
                    seenFields |= 0x20;
                    continue;
                }
                case 6: {
                    reactionType = (String)compositeDecoder.q(serialDescriptor, 6, lrb.a);
                    seenFields |= 0x40;
                    continue;
                }
                case 7: {
                    errorKind = (String)compositeDecoder.q(serialDescriptor, 7, lrb.a);
                    seenFields |= 0x80;
                    continue;
                }
                case 8: {
                    serverStatusCode = (Integer)compositeDecoder.q(serialDescriptor, 8, jh5.a);
                    seenFields |= 0x100;
                    continue;
                }
                case 9: {
                    networkErrorCode = (Integer)compositeDecoder.q(serialDescriptor, 9, jh5.a);
                    seenFields |= 0x200;
                    continue;
                }
                case 10: {
                    errorDescription = (String)compositeDecoder.q(serialDescriptor, 10, lrb.a);
                    seenFields |= 0x400;
                    continue;
                }
                default: {
                    // An index outside 0 to 10 goes to ya1.d, and decoding returns null without
                    // closing the decoder.
                    ya1.d(index);
                    return null;
                }
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The constructor receives seenFields, then the 11 values in descriptor order, then a
        // trailing null. Elements that never arrived reach it as null.
        return new SerializableAWSMetricBody$ReactionsFetchCountFailed(seenFields, service, deviceInfo, unit, appContext, errorMessage, contentId, reactionType, errorKind, serverStatusCode, networkErrorCode, errorDescription, null);
    }
}
