/*
 * Declares the write side of a structured encoding. Primitives, strings and nested serializable
 * values are each written against a descriptor and an element index, and a final call ends the
 * structure.
 */
package unnamed;

public interface CompositeEncoder {
    /**
     * Returns true for every descriptor unless an implementer overrides it.
     */
    default boolean f(SerialDescriptor descriptor) {
        return true;
    }

    void B(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);

    Encoder C(PrimitiveArrayDescriptor descriptor, int index);

    void E(SerialDescriptor descriptor, int index, float value);

    /**
     * Takes only the descriptor and no index; DeepLinkOpenedSerializer calls it after all fields
     * are written to end the structure.
     */
    void b(SerialDescriptor descriptor);

    void i(SerialDescriptor descriptor, int index, long value);

    void m(SerialDescriptor descriptor, int index, boolean value);

    void p(SerialDescriptor descriptor, int index, double value);

    void q(PrimitiveArrayDescriptor descriptor, int index, byte value);

    void t(PrimitiveArrayDescriptor descriptor, int index, short value);

    /**
     * Unlike the other element writers, it takes the index and value before the descriptor.
     */
    void u(int index, int value, SerialDescriptor descriptor);

    void w(SerialDescriptor descriptor, int index, String value);

    void x(PrimitiveArrayDescriptor descriptor, int index, char value);

    void z(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value);
}
