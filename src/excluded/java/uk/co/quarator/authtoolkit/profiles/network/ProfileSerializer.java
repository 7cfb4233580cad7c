/*
 * Reads and writes Profile as two string elements: id at index 0 and displayName at index 1.
 * Unlike the other serializers in this package, it decodes each element with decodeStringElement
 * rather than the nullable element call, and its child serializers are the bare StringSerializer.
 * deserialize still tracks presence in a bit mask, so an absent element leaves its local null and
 * its bit clear when the Profile constructor is called.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.StringSerializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class ProfileSerializer implements Serializer {

    public static final ProfileSerializer INSTANCE = new ProfileSerializer();

    /**
     * Built once statically. Its two elements fix the indices used in deserialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor profileSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkit.profiles.network.Profile", INSTANCE, 2);
        profileSerialDescriptor.addElement("id", false);
        profileSerialDescriptor.addElement("displayName", false);
        descriptor = profileSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        Profile value = (Profile) obj;
        // getClass() forces a NullPointerException for a null value before the structure opens.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginValue = encoder.beginValue(serialDescriptor);
        Profile.write$Self$authtoolkitlibrary_release(value, beginValue, serialDescriptor);
        beginValue.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean notAtEnd = true;

        // Bit 1 marks id and bit 2 marks displayName, so a profile with both gives 3.
        int i = 0;
        String str = null;
        String str2 = null;

        while (notAtEnd) {

            int index = beginStructure.decodeElementIndex(serialDescriptor);

            switch (index) {
                case -1:
                    notAtEnd = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                default:
                    // Other indices go to VariantHolder.throwUnknownField, and null is returned if
                    // that call returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Profile(i, str, str2, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same StringSerializer instance fills both slots, unwrapped, in descriptor order.
        return new SerializableType[]{stringSerializer, stringSerializer};
    }
}
