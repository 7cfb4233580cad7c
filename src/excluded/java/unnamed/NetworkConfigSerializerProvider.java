/*
 * Returns an existing TypeSerializer read from a field, creating nothing.
 */
package unnamed;

public final class NetworkConfigSerializerProvider {
    public final TypeSerializer serializer() {
        return uk.co.quarator.authtoolkit.profiles.network.d.a;
    }
}
