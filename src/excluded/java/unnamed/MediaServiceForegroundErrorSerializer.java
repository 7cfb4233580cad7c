/*
 * Serializer for the media service foreground error metric body, with a singleton INSTANCE that
 * owns an eleven-element descriptor. serialize opens a structure, hands field writing to the
 * class's write$Self$telemetry, then closes it. deserialize reads elements in whatever order the
 * decoder yields them and records each one read as a bit in a mask. It passes that mask with the
 * values to the class's constructor. childSerializers gives one serializer per element in
 * descriptor order.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$MediaServiceForegroundError;

public final class MediaServiceForegroundErrorSerializer implements Serializer {
    public static final MediaServiceForegroundErrorSerializer INSTANCE;
    /**
     * Element positions here must line up with the case numbers in deserialize and the order of
     * childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        MediaServiceForegroundErrorSerializer serializer = new MediaServiceForegroundErrorSerializer();
        INSTANCE = serializer;
        // The count 11 must equal the number of elements added, including the two that
        // addElementPair adds.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("MediaServiceForegroundError", serializer, 11);
        builder.addElement("service", true);
        builder.addElement("deviceInfo", true);
        builder.addElement("unit", true);
        builder.addElement("appContext", true);
        builder.addElement("pageUrl", false);
        builder.addElement("playbackPosition", false);
        builder.addElement("playbackDuration", false);
        builder.addElement("playbackState", false);
        builder.addElement("serviceStartReason", false);
        SerialDescriptors.addElementPair(builder, "exceptionClassName", false, "exceptionMessage", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        SerializableAWSMetricBody$MediaServiceForegroundError error = (SerializableAWSMetricBody$MediaServiceForegroundError) value;
        // getClass() only makes a null value fail with a NullPointerException before any output is
        // written.
        error.getClass();
        SerialDescriptor descriptor = MediaServiceForegroundErrorSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        SerializableAWSMetricBody$MediaServiceForegroundError.write$Self$telemetry(error, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MediaServiceForegroundErrorSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean more = true;
        // Bit n is set when element n is decoded. For example, reading only service and
        // serviceStartReason gives 1 | 256 = 257.
        int bitfield = 0;
        String service = null;
        SerializableAWSDeviceInfo deviceInfo = null;
        String unit = null;
        String appContext = null;
        String pageUrl = null;
        Long playbackPosition = null;
        Long playbackDuration = null;
        String playbackState = null;
        String serviceStartReason = null;
        String exceptionClassName = null;
        String exceptionMessage = null;
        // Loops until decodeElementIndex returns -1. Elements may come in any order, and a
        // repeated index overwrites the value read earlier.
        while (more) {
            int field = input.decodeElementIndex(descriptor);
            switch (field) {
                case -1:
                    more = false;
                    break;
                case 0:
                    service = input.decodeStringElement(descriptor, 0);
                    bitfield |= 1;
                    break;
                case 1:
                    // The current deviceInfo is passed back as the previous value for this
                    // element.
                    deviceInfo = (SerializableAWSDeviceInfo) input.decodeSerializableElement(descriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    bitfield |= 2;
                    break;
                case 2:
                    unit = (String) input.decodeNullableElement(descriptor, 2, StringSerializer.INSTANCE);
                    bitfield |= 4;
                    break;
                case 3:
                    appContext = (String) input.decodeNullableElement(descriptor, 3, StringSerializer.INSTANCE);
                    bitfield |= 8;
                    break;
                case 4:
                    pageUrl = (String) input.decodeNullableElement(descriptor, 4, StringSerializer.INSTANCE);
                    bitfield |= 16;
                    break;
                case 5:
                    playbackPosition = (Long) input.decodeNullableElement(descriptor, 5, LongSerializer.INSTANCE);
                    bitfield |= 32;
                    break;
                case 6:
                    playbackDuration = (Long) input.decodeNullableElement(descriptor, 6, LongSerializer.INSTANCE);
                    bitfield |= 64;
                    break;
                case 7:
                    playbackState = (String) input.decodeNullableElement(descriptor, 7, StringSerializer.INSTANCE);
                    bitfield |= 128;
                    break;
                case 8:
                    // Like service, serviceStartReason is read as a non-null string, while every
                    // other string element goes through the nullable StringSerializer.
                    serviceStartReason = input.decodeStringElement(descriptor, 8);
                    bitfield |= 256;
                    break;
                case 9:
                    exceptionClassName = (String) input.decodeNullableElement(descriptor, 9, StringSerializer.INSTANCE);
                    bitfield |= 512;
                    break;
                case 10:
                    exceptionMessage = (String) input.decodeNullableElement(descriptor, 10, StringSerializer.INSTANCE);
                    bitfield |= 1024;
                    break;
                default:
                    // An index outside -1..10 is reported through throwUnknownField. The return
                    // null that follows is reached only if that call returns.
                    VariantHolder.throwUnknownField(field);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new SerializableAWSMetricBody$MediaServiceForegroundError(bitfield, service, deviceInfo, unit, appContext, pageUrl, playbackPosition, playbackDuration, playbackState, serviceStartReason, exceptionClassName, exceptionMessage, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // A separate nullable wrapper is built for each element from the same base serializers.
        // Positions 0 and 8 use the plain StringSerializer to match the non-null reads of service
        // and serviceStartReason.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        SerializableType nullableString = ComposeNotificationUtils.nullable(stringSerializer);
        SerializableType nullableString1 = ComposeNotificationUtils.nullable(stringSerializer);
        SerializableType nullableString2 = ComposeNotificationUtils.nullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        SerializableType nullableLong = ComposeNotificationUtils.nullable(longSerializer);
        SerializableType nullableLong1 = ComposeNotificationUtils.nullable(longSerializer);
        SerializableType nullableString3 = ComposeNotificationUtils.nullable(stringSerializer);
        SerializableType nullableString4 = ComposeNotificationUtils.nullable(stringSerializer);
        SerializableType nullableString5 = ComposeNotificationUtils.nullable(stringSerializer);
        return new SerializableType[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, nullableString, nullableString1, nullableString2, nullableLong, nullableLong1, nullableString3, stringSerializer, nullableString4, nullableString5};
    }
}
