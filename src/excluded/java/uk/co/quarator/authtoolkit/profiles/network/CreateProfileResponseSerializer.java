/*
 * Describes, writes and reads RemoteProfilesCreator's CreateProfileResponse, a value with the
 * single element childProfileId at index 0. One shared instance holds the static descriptor.
 * serialize delegates field output to the model's write$Self between beginValue and endStructure.
 * deserialize loops over element indices until -1, then builds the response from a presence flag
 * and the decoded id.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import unnamed.ComposeNotificationUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializableType;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class CreateProfileResponseSerializer implements Serializer {
    public static final CreateProfileResponseSerializer INSTANCE = new CreateProfileResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesCreator.CreateProfileResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("childProfileId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        RemoteProfilesCreator$CreateProfileResponse toEncode = (RemoteProfilesCreator$CreateProfileResponse) value;
        // A null value fails here with NullPointerException, before beginValue is called.
        toEncode.getClass();
        SerialDescriptor descriptor = CreateProfileResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginValue(descriptor);
        RemoteProfilesCreator$CreateProfileResponse.write$Self$authtoolkitlibrary_release(toEncode, compositeEncoder,
                descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Presence flag passed to the constructor: 1 once childProfileId has been read, else 0. An
        // object with childProfileId p1 gives 1 and p1; an empty object gives 0 and null.
        int element = 0;
        String string = null;
        SerialDescriptor descriptor = CreateProfileResponseSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The string is read through StringSerializer with decodeNullableSerializableElement,
                // not decodeStringElement, so a null id is accepted.
                string = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, string);
                // Plain assignment is enough here because there is only one bit to set.
                element = 1;
            } else {
                // Any index other than -1 or 0 goes to throwUnknownField; null is returned only if
                // that call comes back.
                VariantHolder.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new RemoteProfilesCreator$CreateProfileResponse(element, string, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // The single entry is StringSerializer wrapped by toSharedIfNeeded, whereas deserialize
        // passes StringSerializer.INSTANCE itself.
        SerializableType sharedIfNeeded = ComposeNotificationUtils.toSharedIfNeeded(StringSerializer.INSTANCE);
        return new SerializableType[] { sharedIfNeeded };
    }
}
