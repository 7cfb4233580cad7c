/*
 * Serializer for the ReactionsFetchReactionFailed metric body with twelve elements. serialize
 * opens a structure and delegates field writing to the class's generated write$Self$telemetry
 * method. deserialize reads elements in whatever order the decoder yields them and records each
 * one in a bitmask. It then passes that mask, together with the values, to the class constructor.
 * childSerializers lists the element serializers in the same index order as the descriptor.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody;

public final class ReactionsFetchReactionFailedSerializer implements Serializer {
    public static final ReactionsFetchReactionFailedSerializer INSTANCE = new ReactionsFetchReactionFailedSerializer();
    /**
     * Element names are added in index order; the indices used in deserialize and childSerializers
     * must follow the same order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 12 must equal the number of names added below: ten single additions
        // plus two in addTwoElements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ReactionsFetchReactionFailed", INSTANCE, 12);
        // The second argument marks an element as optional; errorMessage is the only element
        // marked required.
        pluginGeneratedSerialDescriptor.addElement("service", true);
        pluginGeneratedSerialDescriptor.addElement("deviceInfo", true);
        pluginGeneratedSerialDescriptor.addElement("unit", true);
        pluginGeneratedSerialDescriptor.addElement("appContext", true);
        // Required, yet decoded below as nullable, so it must be present but may be null.
        pluginGeneratedSerialDescriptor.addElement("errorMessage", false);
        pluginGeneratedSerialDescriptor.addElement("contentId", true);
        pluginGeneratedSerialDescriptor.addElement("reactionType", true);
        pluginGeneratedSerialDescriptor.addElement("errorKind", true);
        pluginGeneratedSerialDescriptor.addElement("serverStatusCode", true);
        pluginGeneratedSerialDescriptor.addElement("networkErrorCode", true);
        // Adds indices 10 and 11, both optional.
        DescriptorElements.addTwoElements(pluginGeneratedSerialDescriptor, "batchSize", true, "errorDescription", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        SerializableAWSMetricBody.ReactionsFetchReactionFailed reactionsFetchReactionFailed = (SerializableAWSMetricBody.ReactionsFetchReactionFailed) value;
        reactionsFetchReactionFailed.getClass();
        SerialDescriptor serialDescriptor = ReactionsFetchReactionFailedSerializer.descriptor;
        CompositeEncoder output = encoder.beginValue(serialDescriptor);
        // Writing the individual fields is left to the generated method on the class itself.
        SerializableAWSMetricBody.ReactionsFetchReactionFailed.write$Self$telemetry(reactionsFetchReactionFailed, output, serialDescriptor);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ReactionsFetchReactionFailedSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is read; for example, reading service (bit 1) and
        // errorMessage (bit 16) gives 17.
        int seen = 0;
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
        Integer batchSize = null;
        String errorDescription = null;
        while (reading) {
            // The decoder may return indices in any order; -1 signals that no elements remain.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // service and deviceInfo are decoded as non-null values; the other elements go
                    // through nullable decoding.
                    service = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous deviceInfo is passed as the old value, so a repeated key is
                    // decoded against what was already read.
                    deviceInfo = (SerializableAWSDeviceInfo) input.decodeSerializableElement(serialDescriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, deviceInfo);
                    seen |= 2;
                    break;
                case 2:
                    unit = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE);
                    seen |= 4;
                    break;
                case 3:
                    appContext = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE);
                    seen |= 8;
                    break;
                case 4:
                    errorMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE);
                    seen |= 16;
                    break;
                case 5:
                    contentId = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE);
                    seen |= 32;
                    break;
                case 6:
                    reactionType = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE);
                    seen |= 64;
                    break;
                case 7:
                    errorKind = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE);
                    seen |= 128;
                    break;
                case 8:
                    serverStatusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE);
                    seen |= 256;
                    break;
                case 9:
                    networkErrorCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE);
                    seen |= 512;
                    break;
                case 10:
                    batchSize = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE);
                    seen |= 1024;
                    break;
                case 11:
                    errorDescription = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE);
                    seen |= 2048;
                    break;
                default:
                    // An index outside 0 to 11 is reported as an unknown field.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask travels with the values; the trailing null fills the last constructor
        // parameter.
        return new SerializableAWSMetricBody.ReactionsFetchReactionFailed(seen, service, deviceInfo, unit, appContext, errorMessage, contentId, reactionType, errorKind, serverStatusCode, networkErrorCode, batchSize, errorDescription, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order mirrors the descriptor: indices 0 and 1 use the plain serializers, and indices 2
        // to 11 wrap the string or int serializer through toSharedIfNeeded, matching the nullable
        // decodes.
        return new SerializableType[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(intSerializer), ComposeNotificationUtils.toSharedIfNeeded(intSerializer), ComposeNotificationUtils.toSharedIfNeeded(intSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer)};
    }
}
