package unnamed;

/**
 * The int in value is written and read unchanged through an inline descriptor named kotlin.UInt
 * that wraps IntSerializer. No sign conversion happens here.
 */
public final class UIntSerializer implements SerializableType {
    
    public static final UIntSerializer INSTANCE;
    public static final InlineDescriptor descriptor;
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return UIntSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final ValueWriter valueWriter, final Object o) {
        final int data = ((UInt) o).getValue();
        valueWriter.nestValue(UIntSerializer.descriptor).writeInt(data);
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        return new UInt(decoder.decodeInline(UIntSerializer.descriptor).decodeInt());
    }
    
    static {
        INSTANCE = new UIntSerializer();
        descriptor = ClockSource.createInlineDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }
}
