/*
 * Converts float values both ways: b unboxes the value and passes it to encoder.n, d boxes
 * decoder.C's result.
 */
package unnamed;

public final class FloatSerializer implements ax5 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final fy8 floatDescriptor = new fy8("kotlin.Float", ux8.f);

    @Override
    public final vta a() {
        return floatDescriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        // Any Number is accepted; a Double is narrowed by floatValue.
        encoder.n(((Number) value).floatValue());
    }

    @Override
    public final Object d(mp2 decoder) {
        return Float.valueOf(decoder.C());
    }
}
