/*
 * Returns TextSerializer's single shared instance.
 */
package unnamed;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return TextSerializer.INSTANCE;
    }
}
