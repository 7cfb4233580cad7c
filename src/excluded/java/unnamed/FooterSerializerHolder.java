/*
 * Returns the shared FooterSerializer.INSTANCE from every serializer() call.
 */
package unnamed;

public final class FooterSerializerHolder {
    public final KSerializer serializer() {
        return FooterSerializer.INSTANCE;
    }
}
