/*
 * Serializes Long values under the descriptor name kotlin.Long: decoding reads one long and
 * encoding writes the value's long form.
 */
package unnamed;

public final class LongSerializer implements SerializableType {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // Accepts any Number and converts it with longValue, so 2.9 becomes 2.
        encoder.writeLong(((Number) value).longValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
