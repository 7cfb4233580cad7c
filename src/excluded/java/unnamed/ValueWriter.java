/*
 * Sink for primitive, string and structured values. writeValue lets a serializer drive this
 * writer, and beginComposite and beginInline return writers for nested or inline values of a
 * descriptor.
 */
package unnamed;

public interface ValueWriter {
  default void writeValue(ValueSerializer serializer, Object value) {
    serializer.write(this, value);
  }

  void writeByte(byte value);

  void writeChar(char value);

  void writeDouble(double value);

  void writeFloat(float value);

  void writeInt(int value);

  void writeLong(long value);

  void writeShort(short value);

  void writeBoolean(boolean value);

  void writeString(String value);

  void writeEmpty();

  void writeIndexed(TypeDescriptor descriptor, int index);

  WriterContext getContext();

  CompositeWriter beginComposite(TypeDescriptor descriptor);

  ValueWriter beginInline(TypeDescriptor descriptor);
}
