/*
 * Reads and writes AdminTokens as six elements: four nullable strings (access_token, scope,
 * id_token, token_type), a nullable Long expires_in and a nullable string refresh_token. serialize
 * rejects a null value, opens the structure, lets
 * AdminTokens.write$Self$authtoolkitlibrary_release write the fields and closes it. deserialize
 * loops over element indices until -1, stores each decoded value in a local and sets one bit per
 * index. It then passes the mask and the values to the AdminTokens constructor.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import unnamed.ComposeNotificationUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class AdminTokensSerializer implements Serializer {

    public static final AdminTokensSerializer INSTANCE = new AdminTokensSerializer();

    /**
     * The element names and their order define indices 0 to 5. The switch in deserialize and the
     * array in childSerializers rely on that same order.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkit.profiles.network.AdminTokens", INSTANCE, 6);
        serialDescriptor.addElement("access_token", false);
        serialDescriptor.addElement("scope", false);
        serialDescriptor.addElement("id_token", false);
        serialDescriptor.addElement("token_type", false);
        serialDescriptor.addElement("expires_in", false);
        serialDescriptor.addElement("refresh_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        AdminTokens value = (AdminTokens) obj;
        // getClass() on null throws NullPointerException, so a null value fails before any output
        // is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder outputStream = encoder.beginValue(serialDescriptor);
        AdminTokens.write$Self$authtoolkitlibrary_release(value, outputStream, serialDescriptor);
        outputStream.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        boolean z;
        String str;
        String str2;
        String tokenType;
        Long expiresInTime;
        String refresh;
        int i;
        int decodeElementIndex;
        z = true;
        // Mask bits follow the index as 1, 2, 4, 8, 16 and 32. A body with only access_token and
        // expires_in yields 1 | 16 = 17.
        i = 0;
        refresh = null;
        expiresInTime = null;
        tokenType = null;
        str = null;
        str2 = null;
        // str4 holds id_token (index 2). The local names do not follow the element names, so match
        // them by index when editing.
        String str4 = null;
        while (z) {

            decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE);
                    i |= 2;
                    break;
                case 2:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE);
                    i |= 4;
                    break;
                case 3:
                    tokenType = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE);
                    i |= 8;
                    break;
                case 4:
                    // expires_in is the only element decoded with LongSerializer, so expiresInTime
                    // is a Long rather than a String.
                    expiresInTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE);
                    i |= 16;
                    break;
                case 5:
                    refresh = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE);
                    i |= 32;
                    break;
                default:
                    // Unknown indices are passed to VariantHolder.throwUnknownField, and null is
                    // returned if that call comes back.
                    VariantHolder.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor arguments follow element order, not declaration order: access_token,
        // scope, id_token, token_type, expires_in, refresh_token.
        return new AdminTokens(i, str, str2, str4, tokenType, expiresInTime, refresh, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position 4 uses LongSerializer and the other five use StringSerializer, each passed
        // through ComposeNotificationUtils.toSharedIfNeeded in descriptor order.
        return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(LongSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer)};
    }
}
