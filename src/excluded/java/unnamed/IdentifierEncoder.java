/*
 * Writes an object's identifier into an encoder context as a single field named identifier.
 */
package unnamed;

/** Encoder for {@link Identifiable} objects. */
public final class IdentifierEncoder implements ObjectEncoder {
  public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
  public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

  @Override
  public final void encode(Object o, Object context) {
    // The object must be both an Identifiable and an IdentifierHolder, or a cast throws
    // ClassCastException.
    Identifiable identifiable = (Identifiable) o;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    encoderContext.add(IDENTIFIER_KEY, ((IdentifierHolder) identifiable).value);
  }
}
