/*
 * A no-argument function whose result depends on kind: 0 returns
 * ProfilesResponse.createProfilesSerializer(), and any other value returns
 * RemoteProfilesCreator$CreateProfileError.createSerializer().
 */
package uk.co.quarator.authtoolkit.profiles.network;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider implements Function0 {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ProfilesResponse.createProfilesSerializer();
            default:
                return RemoteProfilesCreator$CreateProfileError.createSerializer();
        }
    }
}
