/*
 * Stateless shared encoder that writes a key-value pair as two string fields named key and value,
 * key first.
 */
package unnamed;

public final class KeyValueEncoder implements Encoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldDescriptor KEY_FIELD = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE_FIELD = FieldDescriptor.of("value");

    @Override
    public final void encode(Object input, Object output) {
        // Input must be an AutoKeyValuePair and output a TypedFieldWriter; anything else fails
        // with ClassCastException.
        KeyValuePair wrapper = (KeyValuePair) input;
        TypedFieldWriter writer = (TypedFieldWriter) output;
        String key = ((AutoKeyValuePair) wrapper).key;
        writer.putObject(KEY_FIELD, key);
        String value = ((AutoKeyValuePair) wrapper).value;
        writer.putObject(VALUE_FIELD, value);
    }
}
