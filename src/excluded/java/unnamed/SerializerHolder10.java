/*
 * Returns the shared serializer stored in lkc.a on each call.
 */
package unnamed;

public final class SerializerHolder10 {
    public final SerializableType serializer() {
        return lkc.a;
    }
}
