/*
 * Singleton serializer for ints under the primitive descriptor named kotlin.Int. serialize accepts
 * any Number and writes its intValue; deserialize reads an int back.
 */
package unnamed;

public final class IntSerializer implements SerializableType {
    public static final IntSerializer INSTANCE;

    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        // Wider numbers are narrowed: a Long of 4294967297 is written as 1.
        valueWriter.writeInt(((Number) obj).intValue());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
