/*
 * Serializes a UserAttributesObject as a structure with one element, userAttributes, using a
 * descriptor built once in the static block. Writing delegates the fields to the model's own write
 * method. Reading loops over element indices and hands the result to the model's constructor
 * together with a count of the fields that were seen.
 */
package unnamed;

import uk.co.quarator.authtoolkit.federatedFlow.userDetails.UserAttributes;
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.UserAttributesObject;

public final class UserAttributesObjectSerializer implements Serializer {
    public static final UserAttributesObjectSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        UserAttributesObjectSerializer userAttributesObjectSerializer = new UserAttributesObjectSerializer();
        INSTANCE = userAttributesObjectSerializer;
        // The descriptor is registered with this serializer and declares one element.
        GeneratedStructureDescriptor generatedDescriptor = new GeneratedStructureDescriptor("uk.co.quarator.authtoolkit.federatedFlow.userDetails.UserAttributesObject", userAttributesObjectSerializer, 1);
        generatedDescriptor.addElement("userAttributes", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        UserAttributesObject value = (UserAttributesObject) obj;
        StructureDescriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields into the open structure, which is closed afterwards.
        UserAttributesObject.write$Self$authtoolkitlibrary_release(value, writer, serialDescriptor);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        StructureDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Set to 1 once element 0 is read; it stays 0 if the input has no userAttributes, and it
        // is passed to the constructor.
        int seenFields = 0;
        UserAttributes attributes = null;
        // Reads elements until the reader reports the end of the structure (-1).
        while (decoding) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The element is nullable, so an explicit null and a missing field both leave
                // attributes null, and only seenFields tells the two apart.
                attributes = (UserAttributes) reader.decodeNullableElement(serialDescriptor, 0, UserAttributesSerializer.INSTANCE);
                seenFields = 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField, and decoding returns
                // null without ending the structure.
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        reader.endStructure(serialDescriptor);
        return new UserAttributesObject(seenFields, attributes, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // There is one child serializer, and it matches nullable element 0.
        return new SerializableType[]{SerializerWrappers.nullable(UserAttributesSerializer.INSTANCE)};
    }
}
