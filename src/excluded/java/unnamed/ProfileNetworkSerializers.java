/*
 * Returns the singleton CreateProfileErrorSerializer as this type's serializer.
 */
package unnamed;

import uk.co.quarator.authtoolkit.profiles.network.CreateProfileErrorSerializer;

public final class ProfileNetworkSerializers {

    public final SerializableType serializer() {
        return CreateProfileErrorSerializer.INSTANCE;
    }
}
