/*
 * Returns the shared ScreenSerializer.INSTANCE as a TypeSerializer.
 */
package unnamed;

public final class ScreenSerializerHolder {

    public final TypeSerializer serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
