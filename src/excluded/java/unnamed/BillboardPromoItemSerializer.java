/*
 * Converts a billboard promo item to and from a structured encoding with a single element named
 * "data". Reading loops over the element indices the decoder reports, reads element 0 with the
 * billboard data serializer, and passes a bitmask of the fields it saw to the response
 * constructor. Writing hands the field output to the response's own write method between the start
 * and end of the structure. The descriptor is built once, in the static initializer, from the
 * shared instance.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoItemResponse;

public final class BillboardPromoItemSerializer implements Serializer {
    public static final BillboardPromoItemSerializer INSTANCE = new BillboardPromoItemSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenFields = 0;
        SerialDescriptor descriptor = BillboardPromoItemSerializer.descriptor;
        SavePointHolder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        BillboardPromoItemDataResponse data = null;
        // The loop stops when decodeElementIndex returns -1, and any index other than 0 goes to
        // throwUnknownField.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    VariantHolder.throwUnknownField(index);
                    return null;
                }
                data = (BillboardPromoItemDataResponse) composite.decodeSerializableElement(descriptor, 0, BillboardDataSerializer.INSTANCE, data);
                // Bit 0 records that "data" was read, so seenFields is 1 when the input held it
                // and 0 when it did not.
                seenFields |= 1;
            } else {
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        return new BillboardPromoItemResponse(seenFields, data, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{BillboardDataSerializer.INSTANCE};
    }

    @Override
    public final void serialize(ValueWriter encoder, Object that) {
        BillboardPromoItemResponse self = (BillboardPromoItemResponse) that;
        self.getClass();
        SerialDescriptor descriptor = BillboardPromoItemSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        BillboardPromoItemResponse.write$Self$sportdatamodule(self, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BillboardPromoItemSerializer serializer = BillboardPromoItemSerializer.INSTANCE;
        // The element count of 1 matches the single addElement call, and false marks "data" as not
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("billboard", serializer, 1);
        pluginDescriptor.addElement("data", false);
        descriptor = pluginDescriptor;
    }
}
