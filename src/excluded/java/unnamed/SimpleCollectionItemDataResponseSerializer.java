/*
 * Serializes and deserializes SimpleCollectionItemDataResponse through the shared INSTANCE. The
 * static descriptor lists four elements, title, link, subtitle and promos, whose positions 0 to 3
 * are the indices that deserialize switches on and that childSerializers follows. Writing hands
 * the fields to the response class's own write method inside one structure. Reading loops over
 * element indices, records in a bitmask which ones arrived, and passes that mask with the values
 * to the constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleCollectionItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse;

public final class SimpleCollectionItemDataResponseSerializer implements Serializer {
    public static final SimpleCollectionItemDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // The descriptor is built with the instance, so the instance is created first.
        final SimpleCollectionItemDataResponseSerializer instance = new SimpleCollectionItemDataResponseSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleCollectionItemDataResponse", instance, 4);
        // The order of these calls fixes the element indices 0 to 3 used below.
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("link", false);
        serialDescriptor.addElement("subtitle", false);
        serialDescriptor.addElement("promos", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        final SimpleCollectionItemDataResponse response = (SimpleCollectionItemDataResponse) value;
        final SerialDescriptor serialDesc = SimpleCollectionItemDataResponseSerializer.descriptor;
        // endStructure follows the write with the same descriptor, closing the structure opened
        // here.
        final CompositeEncoder output = encoder.beginStructure(serialDesc);
        SimpleCollectionItemDataResponse.write$Self$sportdatamodule(response, output, serialDesc);
        output.endStructure(serialDesc);
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDesc = SimpleCollectionItemDataResponseSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Only slot 3, for promos, is read from these lazily held child serializers; the other
        // fields use fixed serializers.
        final Lazy[] $childSerializers = SimpleCollectionItemDataResponse.$childSerializers;
        String s = null;
        SportLinkResponse sportLinkResponse = null;
        String s2 = null;
        List list = null;
        // Bit 0x1 marks title, 0x2 link, 0x4 subtitle and 0x8 promos, so input holding only title
        // and promos gives 0x9. A repeated index sets its bit again, and a later string replaces
        // the earlier one.
        int seen1 = 0;
        boolean flag = true;
        while (flag) {
            final int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 from decodeElementIndex ends the loop; fields never seen stay null with their
                // bit clear.
                case -1: {
                    flag = false;
                    break;
                }
                case 0: {
                    // Title, link and subtitle are decoded as nullable, so an explicit null is
                    // stored like any value and still sets its bit.
                    s = (String)input.decodeNullableElement(serialDesc, 0, StringSerializer.INSTANCE);
                    seen1 |= 0x1;
                    break;
                }
                case 1: {
                    sportLinkResponse = (SportLinkResponse)input.decodeNullableElement(serialDesc, 1, SportLinkSerializer.INSTANCE);
                    seen1 |= 0x2;
                    break;
                }
                case 2: {
                    s2 = (String)input.decodeNullableElement(serialDesc, 2, StringSerializer.INSTANCE);
                    seen1 |= 0x4;
                    break;
                }
                case 3: {
                    // The list decoded so far, null the first time, is passed in as the previous
                    // value.
                    list = (List)input.decodeElement(serialDesc, 3, (DeserializationStrategy)$childSerializers[3].getValue(), (Object)list);
                    seen1 |= 0x8;
                    break;
                }
                default: {
                    // Any index outside 0 to 3 goes to throwUnknownField.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDesc);
        return new SimpleCollectionItemDataResponse(seen1, s, sportLinkResponse, s2, list, null);
    }
    
    @Override
    public KSerializer[] childSerializers() {
        final Lazy[] $childSerializers = SimpleCollectionItemDataResponse.$childSerializers;
        // Listed in descriptor order, so entry i must stay the serializer for element i; the
        // fourth is the same lazy entry that deserialize reads.
        return new KSerializer[] { (KSerializer)Lists.toSharedIfNeeded(StringSerializer.INSTANCE), (KSerializer)Lists.toSharedIfNeeded(SportLinkSerializer.INSTANCE), (KSerializer)Lists.toSharedIfNeeded(StringSerializer.INSTANCE), (KSerializer)$childSerializers[3].getValue() };
    }
}
