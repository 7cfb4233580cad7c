/*
 * Serializer for ProfileAdmin with two nullable string elements: displayName at index 0 and
 * credential at index 1. Writing goes through ProfileAdmin.write$Self$authtoolkitlibrary_release
 * inside an opened structure. Reading accepts the elements in any order, leaves absent ones null,
 * and passes a two-bit presence mask to the ProfileAdmin constructor. ProfilesResponseSerializer
 * uses INSTANCE for its profileAdmin element.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ComposeNotificationUtils;
import unnamed.Decoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class ProfileAdminSerializer implements Serializer {

    public static final ProfileAdminSerializer INSTANCE = new ProfileAdminSerializer();

    /**
     * Static and shared by every call. Its element order fixes the indices read in deserialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor profileAdminSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkit.profiles.network.ProfileAdmin", INSTANCE, 2);
        profileAdminSerialDescriptor.addElement("displayName", false);
        profileAdminSerialDescriptor.addElement("credential", false);
        descriptor = profileAdminSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ProfileAdmin profileAdmin = (ProfileAdmin) obj;
        // A null argument throws NullPointerException here, before the encoder is touched.
        profileAdmin.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginValue = encoder.beginValue(serialDescriptor);
        ProfileAdmin.write$Self$authtoolkitlibrary_release(profileAdmin, beginValue, serialDescriptor);
        beginValue.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str5 = null;
        boolean z = true;
        // i gets bit 1 for displayName and bit 2 for credential, so a payload carrying only
        // credential produces i = 2.
        int i = 0;

        while (z) {

            int p = beginStructure.decodeElementIndex(serialDescriptor);
            if (p == -1) {
                z = false;
            } else if (p == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE);
                i |= 1;
            } else if (p == 1) {
                str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 is handed to VariantHolder.throwUnknownField,
                // and null is returned if that call returns.
                VariantHolder.throwUnknownField(p);

                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ProfileAdmin(i, str, str5, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are the same StringSerializer passed through
        // ComposeNotificationUtils.toSharedIfNeeded, in descriptor order.
        return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer)};
    }
}
