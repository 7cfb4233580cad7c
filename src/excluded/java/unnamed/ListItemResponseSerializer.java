/*
 * Serializer for ListItemResponse under the serial name "list", with one element, "data". Encoding
 * hands the value to the model's own write method between beginValue and endStructure. Decoding
 * reads element indexes until the decoder reports -1 and decodes index 0 with the data serializer.
 * It then passes a seen-fields mask and the decoded value to the model constructor.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemResponse;

public final class ListItemResponseSerializer
implements GeneratedSerializer {
    public static final ListItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ListItemResponseSerializer listItemResponseSerializer;
        // The singleton is created first because the descriptor built next refers to it; both are
        // set once class initialisation ends.
        INSTANCE = listItemResponseSerializer = new ListItemResponseSerializer();
        String string = "list";
        int n = 1;
        PluginGeneratedSerialDescriptor object = new PluginGeneratedSerialDescriptor(string, listItemResponseSerializer, n);
        // false marks data as a non-optional element of the descriptor.
        object.addElement("data", false);
        descriptor = object;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ListItemDataResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object object) {
        ListItemResponse response = (ListItemResponse)object;
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginValue(serialDescriptor);
        ListItemResponse.write$Self$sportdatamodule(response, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean bl = true;
        int n = 0;
        ListItemDataResponse response = null;
        while (bl) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The earlier value is passed in, so a repeated data element is handled as the
                    // decoder chooses; n = 1 then sets bit 0 to record that data was seen.
                    response = (ListItemDataResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ListItemDataResponseSerializer.INSTANCE, response);
                    n = 1;
                    continue;
                }
                // Any index other than 0 or -1 is unknown; the null return is reached only if that
                // call returns.
                VariantHolder.throwUnknownField(index);
                return null;
            }
            bl = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ListItemResponse(n, response, null);
    }
}
