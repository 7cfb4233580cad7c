/*
 * Serializes a box holding one unsigned byte as an inline value over a primitive byte descriptor
 * named kotlin.UByte. It writes and reads the stored byte as it is.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor descriptor;
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte b = ((ByteBox) value).data;
        // The stored byte is written without any conversion, and deserialize wraps the byte it
        // reads in the same way.
        encoder.nestValue(descriptor).writeByte(b);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new ByteBox(b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Touches the companion before the descriptor is built, so the companion's class is
        // initialised first.
        UnsignedByteCompanion.INSTANCE.getClass();
        descriptor = SerialDescriptors.createPrimitive("kotlin.UByte", BytePrimitiveKind.INSTANCE);
    }
}
