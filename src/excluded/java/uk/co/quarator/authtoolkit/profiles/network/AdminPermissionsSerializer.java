/*
 * Converts AdminPermissions to and from a structured format through the shared INSTANCE, which
 * describes two nullable Boolean elements: create at index 0 and switch at index 1. serialize
 * opens the structure, lets AdminPermissions.write$Self$authtoolkitlibrary_release write the
 * fields, then closes it. deserialize takes elements in whatever order the decoder reports them
 * and builds the object with a bit mask recording which ones arrived.
 */
package uk.co.quarator.authtoolkit.profiles.network;

import unnamed.BooleanSerializer;
import unnamed.ComposeNotificationUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializableType;
import unnamed.SerialDescriptor;
import unnamed.Serializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class AdminPermissionsSerializer implements Serializer {

    public static final AdminPermissionsSerializer INSTANCE = new AdminPermissionsSerializer();

    /**
     * Built once in the static block. Its element order fixes the indices that deserialize
     * switches on and that childSerializers must follow.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.authtoolkit.profiles.network.AdminPermissions", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("create", false);
        pluginGeneratedSerialDescriptor.addElement("switch", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        AdminPermissions value = (AdminPermissions) obj;
        // Calling getClass() on a null value throws NullPointerException before beginValue opens
        // any output.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginValue = encoder.beginValue(serialDescriptor);
        AdminPermissions.write$Self$authtoolkitlibrary_release(value, beginValue, serialDescriptor);
        beginValue.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Boolean booleanSerializer = null;
        Boolean booleanSerializer2 = null;
        boolean notAtEnd = true;
        // Presence mask with bit 1 for create and bit 2 for switch: reading only switch gives 2,
        // both gives 3, neither gives 0.
        int i = 0;

        while (notAtEnd) {

            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, so endStructure runs only after the decoder reports no
            // more elements.
            if (decodeElementIndex == -1) {
                notAtEnd = false;
            } else if (decodeElementIndex == 0) {
                booleanSerializer = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                booleanSerializer2 = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE);
                i |= 2;
            } else {
                // An index other than -1, 0 or 1 goes to VariantHolder.throwUnknownField, and the
                // result is null if that call returns.
                VariantHolder.throwUnknownField(decodeElementIndex);

                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AdminPermissions(i, booleanSerializer, booleanSerializer2, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
        // One serializer per element in descriptor order, each the same BooleanSerializer passed
        // through ComposeNotificationUtils.toSharedIfNeeded.
        return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(boolSer), ComposeNotificationUtils.toSharedIfNeeded(boolSer)};
    }
}
