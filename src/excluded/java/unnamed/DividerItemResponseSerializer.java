/*
 * Serializes and deserializes DividerItemResponse as a structure named "divider" with no elements.
 * Writing delegates the body to the type's own write method. Reading accepts only an immediately
 * ended structure.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.DividerItemResponse;

public final class DividerItemResponseSerializer implements StructSerializer {
    public static final DividerItemResponseSerializer INSTANCE;

    private static final TypeDescriptor descriptor;

    @Override
    public final void serialize(ValueWriter encoder,Object dividerResponse) {
        DividerItemResponse self = (DividerItemResponse)dividerResponse;
        // Calling getClass on the cast value makes a null value fail here with a
        // NullPointerException.
        self.getClass();
        TypeDescriptor serializationDescriptor = descriptor;
        StructureWriter output = encoder.beginValue(serializationDescriptor);
        DividerItemResponse.write$Self$sportdatamodule(self, output, serializationDescriptor);
        output.endStructure(serializationDescriptor);
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        TypeDescriptor serializationDescriptor = descriptor;
        StructureReader input = decoder.beginStructure(serializationDescriptor);
        // With zero declared elements, the only valid index is -1, meaning the structure has
        // ended. The result is then a fresh response built with 0 and null.
        int index = input.decodeElementIndex(serializationDescriptor);
        if (index == -1) {
            input.endStructure(serializationDescriptor);
            return new DividerItemResponse(0, null);
        }
        // Any other index is reported as an unknown field. The return after it is reached only if
        // that call returns normally.
        VariantHolder.throwUnknownField(index);
        return null;
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[0];
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE must be created first, because the descriptor constructor receives it.
        INSTANCE = new DividerItemResponseSerializer();
        descriptor = new GeneratedTypeDescriptor("divider", INSTANCE, 0);
    }
}
