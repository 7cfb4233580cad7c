/*
 * Provides one shared instance of a SerializerState subtype that adds nothing.
 */
package unnamed;

public final class EmptySerializer extends SerializerState {
    public static final EmptySerializer INSTANCE = new EmptySerializer();
}
