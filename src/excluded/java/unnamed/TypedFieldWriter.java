/*
 * Writes typed values keyed by a FieldDescriptor; each put returns a TypedFieldWriter, so calls
 * can be chained.
 */
package unnamed;

public interface TypedFieldWriter {
   TypedFieldWriter putBoolean(FieldDescriptor descriptor, boolean value);

   TypedFieldWriter putDouble(FieldDescriptor descriptor, double value);

   TypedFieldWriter putInt(FieldDescriptor descriptor, int value);

   TypedFieldWriter putLong(FieldDescriptor descriptor, long value);

   TypedFieldWriter putObject(FieldDescriptor descriptor, Object value);
}
