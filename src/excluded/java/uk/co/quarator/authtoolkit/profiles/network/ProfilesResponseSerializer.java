/*
 * Serializer for ProfilesResponse, the payload that ProfileResponseHandler decodes for the
 * profiles list. It describes four elements (a profile list, a ProfileAdmin, AdminPermissions and
 * AdminTokens) and delegates each nested object to that type's serializer INSTANCE. The list
 * serializer is not held here; it is taken from ProfilesResponse.$childSerializers[0] when needed.
 * deserialize collects the elements in any order with a four-bit presence mask and builds the
 * ProfilesResponse from them.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import java.util.List;

import unnamed.ComposeNotificationUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Factory;
import unnamed.LazySerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class ProfilesResponseSerializer implements Serializer {

    public static final ProfilesResponseSerializer INSTANCE = new ProfilesResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkit.profiles.network.ProfilesResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("profiles", false);
        pluginGeneratedSerialDescriptor.addElement("profileAdmin", false);
        pluginGeneratedSerialDescriptor.addElement("permissions", false);
        // tokens is the only element added with true as the second argument; the other three pass
        // false.
        pluginGeneratedSerialDescriptor.addElement("tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ProfilesResponse value = (ProfilesResponse) obj;
        // getClass() makes a null value throw NullPointerException before beginValue is called.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder stream = encoder.beginValue(serialDescriptor);
        ProfilesResponse.write$Self$authtoolkitlibrary_release(value, stream, serialDescriptor);
        stream.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        List<Profile> list;
        AdminPermissions permissions;
        ProfileAdmin profileAdmin;
        LazySerializer[] lazySerializers;
        AdminTokens tokens;
        // The flags bits are 1 for profiles, 2 for profileAdmin, 4 for permissions and 8 for
        // tokens. A body with only profiles and permissions gives 1 | 4 = 5.
        int flags;
        boolean z;
        z = true;
        flags = 0;
        profileAdmin = null;
        permissions = null;
        list = null;
        tokens = null;
        while (z) {

            int p = beginStructure.decodeElementIndex(serialDescriptor);
            switch (p) {
                case -1:
                    z = false;
                    break;
                case 0:
                    lazySerializers = ProfilesResponse.$childSerializers;
                    // The list serializer comes from index 0 of ProfilesResponse.$childSerializers
                    // through getValue(), not from a field of this class.
                    list = (List<Profile>) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (Factory) lazySerializers[0].getValue());
                    flags |= 1;
                    break;
                case 1:
                    profileAdmin = (ProfileAdmin) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ProfileAdminSerializer.INSTANCE);
                    flags |= 2;
                    break;
                case 2:
                    permissions = (AdminPermissions) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, AdminPermissionsSerializer.INSTANCE);
                    flags |= 4;
                    break;
                case 3:
                    // Nested objects are decoded by their own serializers, so a change to the
                    // AdminTokens fields belongs in AdminTokensSerializer, not here.
                    tokens = (AdminTokens) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, AdminTokensSerializer.INSTANCE);
                    flags |= 8;
                    break;
                default:
                    // An unexpected index goes to VariantHolder.throwUnknownField, and the result
                    // is null if that call returns.
                    VariantHolder.throwUnknownField(p);


                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order is profiles, profileAdmin, permissions, tokens, the same as the
        // element indices.
        return new ProfilesResponse(flags, list, profileAdmin, permissions, tokens, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        SerializableType[] serializers = new SerializableType[4];
        // Slot 0 reuses the list serializer from ProfilesResponse.$childSerializers. Slots 1 to 3
        // are this package's serializer instances, each passed through
        // ComposeNotificationUtils.toSharedIfNeeded.
        serializers[0] = ComposeNotificationUtils.toSharedIfNeeded((SerializableType) ProfilesResponse.$childSerializers[0].getValue());
        serializers[1] = ComposeNotificationUtils.toSharedIfNeeded(ProfileAdminSerializer.INSTANCE);
        serializers[2] = ComposeNotificationUtils.toSharedIfNeeded(AdminPermissionsSerializer.INSTANCE);
        serializers[3] = ComposeNotificationUtils.toSharedIfNeeded(AdminTokensSerializer.INSTANCE);
        return serializers;
    }
}
