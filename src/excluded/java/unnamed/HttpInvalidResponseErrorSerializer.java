/*
 * Reads and writes an HttpInvalidResponseError as an eight-element structure. The static
 * descriptor fixes the element names and indexes. serialize delegates the field writes to the
 * class's own write method. deserialize collects the elements in any order and records in a
 * bitmask which ones arrived.
 */
package unnamed;

import uk.co.quarator.sport.telemetry.data.SerializableAWSDeviceInfo;
import uk.co.quarator.sport.telemetry.data.SerializableAWSMetricBody$HttpInvalidResponseError;

public final class HttpInvalidResponseErrorSerializer implements Serializer {
    
    /**
     * Shared by all three methods; it is built once in the static block.
     */
    private final static SerialDescriptor descriptor;
    public static final HttpInvalidResponseErrorSerializer INSTANCE;
    
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return HttpInvalidResponseErrorSerializer.descriptor;
    }
    
    /**
     * Element writing happens inside write$Self$telemetry; this method only opens and closes the
     * structure around it.
     */
    @Override
    public final void serialize(final ValueWriter valueWriter, final Object o) {
        final SerializableAWSMetricBody$HttpInvalidResponseError error = (SerializableAWSMetricBody$HttpInvalidResponseError) o;
        final SerialDescriptor descriptor = HttpInvalidResponseErrorSerializer.descriptor;
        final StructureWriter writer = valueWriter.beginStructure(descriptor);
        SerializableAWSMetricBody$HttpInvalidResponseError.write$Self$telemetry(error, writer, descriptor);
        writer.endStructure(descriptor);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HttpInvalidResponseErrorSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean b = true;
        // Bit k is set when element k is read, so reading only service (0) and httpMethod (5)
        // gives 0x21.
        int n = 0;
        String s = null;
        SerializableAWSDeviceInfo serializableAWSDeviceInfo = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        Integer n2 = null;
        String s6 = null;
        while (b) {
            // The decoder may return indexes in any order; the switch order has no effect.
            final int j = composite.decodeElementIndex(descriptor);
            switch (j) {
                case 1: {
                    serializableAWSDeviceInfo = (SerializableAWSDeviceInfo)composite.decodeSerializableElement(descriptor, 1, SerializableAWSDeviceInfoSerializer.INSTANCE, serializableAWSDeviceInfo);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    s2 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE);
                    n |= 0x4;
                    continue;
                }
                case 4: {
                    s4 = composite.decodeStringElement(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 6: {
                    n2 = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE);
                    n |= 0x40;
                    continue;
                }
                case 3: {
                    s3 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE);
                    n |= 0x8;
                    continue;
                }
                case 0: {
                    s = composite.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case 7:
                    s6 = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE);
                    n |= 0x80;
                    continue;
                case 5:
                    s5 = composite.decodeStringElement(descriptor, 5);
                    n |= 0x20;
                    continue;
                // -1 means the structure has no more elements, which ends the loop.
                case -1:
                    b = false;
                    continue;
                // An index outside 0–7 goes to throwUnknownField.
                default: {
                    VariantHolder.throwUnknownField(j);
                    return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements that were not read stay null here; the mask lets the constructor tell absent
        // elements from ones decoded as null.
        return new SerializableAWSMetricBody$HttpInvalidResponseError(n, s, serializableAWSDeviceInfo, s2, s3, s4, s5, n2, s6, null);
    }
    
    /**
     * Array position equals element index, so the order must match the descriptor's element order.
     */
    @Override
    public final SerializableType[] childSerializers() {

        final StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Indexes 2, 3, 6 and 7 are wrapped with toSharedIfNeeded; these are the same indexes
        // deserialize reads with decodeNullableSerializableElement.
        final SerializableType unitNullable = ComposeNotificationUtils.toSharedIfNeeded(stringSerializer);

        final SerializableType appContextNullable = ComposeNotificationUtils.toSharedIfNeeded(stringSerializer);

        final SerializableType httpErrorCodeNullable = ComposeNotificationUtils.toSharedIfNeeded(IntSerializer.INSTANCE);

        final SerializableType previousUrlNullable = ComposeNotificationUtils.toSharedIfNeeded(stringSerializer);


        return new SerializableType[]{stringSerializer, SerializableAWSDeviceInfoSerializer.INSTANCE, unitNullable,
                appContextNullable, stringSerializer, stringSerializer,
                httpErrorCodeNullable, previousUrlNullable};
    }
    
    static {
        // INSTANCE is created first because the descriptor constructor takes it.
        INSTANCE = new HttpInvalidResponseErrorSerializer();
        final GeneratedDescriptor generated = new GeneratedDescriptor("HttpInvalidResponseError", INSTANCE, 8);
        // The order of addElement calls assigns indexes 0 to 7, from service through previousUrl.
        generated.addElement("service", true);
        generated.addElement("deviceInfo", true);
        generated.addElement("unit", true);
        generated.addElement("appContext", true);
        generated.addElement("originUrl", false);
        generated.addElement("httpMethod", false);
        DescriptorHelpers.addElements(generated, "httpErrorCode", false, "previousUrl", false);
        descriptor = generated;
    }
}
