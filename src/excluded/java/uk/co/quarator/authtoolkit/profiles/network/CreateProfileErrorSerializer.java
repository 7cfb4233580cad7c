/*
 * Describes, writes and reads RemoteProfilesCreator's two-field CreateProfileError through one
 * shared instance that holds one static descriptor. The descriptor lists error at index 0 and
 * validation at index 1. The element order, the decode loop's branches and the childSerializers
 * array all depend on these indices. Writing hands field output to the model's own write$Self
 * method between beginValue and endStructure. Reading collects fields in any order and passes a
 * bitmask of what it saw to the model's constructor.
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
import unnamed.SerialDescriptor;
import unnamed.SerializableType;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class CreateProfileErrorSerializer implements Serializer {
    public static final CreateProfileErrorSerializer INSTANCE = new CreateProfileErrorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.authtoolkit.profiles.network.RemoteProfilesCreator.CreateProfileError", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("error", false);
        // validation is the only element added with the flag set to true; error is added with
        // false.
        pluginGeneratedSerialDescriptor.addElement("validation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        RemoteProfilesCreator$CreateProfileError toEncode = (RemoteProfilesCreator$CreateProfileError) value;
        // Forces a NullPointerException for a null value before any output is begun.
        toEncode.getClass();
        SerialDescriptor descriptor = CreateProfileErrorSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginValue(descriptor);
        RemoteProfilesCreator$CreateProfileError.write$Self$authtoolkitlibrary_release(toEncode, compositeEncoder,
                descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of decoded fields: bit 1 for error, bit 2 for validation. Input holding only
        // error yields 1, both fields yield 3, and an empty object yields 0.
        int element = 0;
        String string = null;
        List list = null;
        SerialDescriptor descriptor = CreateProfileErrorSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        LazySerializer[] lazySerializerArr = RemoteProfilesCreator$CreateProfileError.$childSerializers;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The loop accepts elements in any order and stops at -1.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                string = beginStructure.decodeStringElement(descriptor, 0);
                element |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) beginStructure.decodeSerializableElement(descriptor, 1,
                        (Factory) lazySerializerArr[1].getValue());
                element |= 2;
            } else {
                VariantHolder.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new RemoteProfilesCreator$CreateProfileError(element, string, list, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Index 1 is reported through toSharedIfNeeded, while deserialize uses the raw lazy value
        // from the same slot.
        SerializableType sharedIfNeeded = ComposeNotificationUtils
                .toSharedIfNeeded((SerializableType) RemoteProfilesCreator$CreateProfileError.$childSerializers[1].getValue());
        return new SerializableType[] { StringSerializer.INSTANCE, sharedIfNeeded };
    }
}
