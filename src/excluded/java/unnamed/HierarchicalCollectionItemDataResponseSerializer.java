/*
 * Encodes and decodes HierarchicalCollectionItemDataResponse values as a four-element structure:
 * title, link, subtitle and promos. Encoding hands field writing to the model's generated write
 * method, between beginValue and end. Decoding reads elements by index until the reader reports
 * -1, and records which fields arrived in a bit mask that the model constructor receives. The
 * descriptor built in the static block serves both directions and childSerializers, so its element
 * order must match the indices used in deserialize.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse;

public final class HierarchicalCollectionItemDataResponseSerializer implements Serializer {
    public static final HierarchicalCollectionItemDataResponseSerializer INSTANCE = new HierarchicalCollectionItemDataResponseSerializer();
    private static final TypeDescriptor descriptor;

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        HierarchicalCollectionItemDataResponse response = (HierarchicalCollectionItemDataResponse) value;
        response.getClass();
        TypeDescriptor descriptor = this.getDescriptor();
        StructureWriter compositeEncoder = encoder.beginValue(descriptor);
        HierarchicalCollectionItemDataResponse.write$Self$sportdatamodule(response, compositeEncoder, descriptor);
        compositeEncoder.end(descriptor);
    }

    @Override
    public Object deserialize(ValueReader decoder) {
        TypeDescriptor descriptor = this.getDescriptor();
        StructureReader compositeDecoder = decoder.beginReading(descriptor);
        LazySerializer[] childSerializers = HierarchicalCollectionItemDataResponse.$childSerializers;
        // Stays true until the reader signals the end of the structure with index -1.
        boolean complete = true;
        // Bit mask of the fields seen: bit n is set when element n is read. A payload with only
        // title and promos yields 1 | 8 = 9.
        int i = 0;
        String title = null;
        SportLinkResponse link = null;
        String subtitle = null;
        List promos = null;
        while (complete) {
            int index = compositeDecoder.nextIndex(descriptor);
            // Index -1 ends the structure, and continue then re-checks the loop condition, which
            // is now false.
            if (index == -1) {
                complete = false;
                continue;
            }
            switch (index) {
                case 0:
                    title = (String) compositeDecoder.readNullable(descriptor, 0, StringCodec.INSTANCE);
                    i |= 1;
                    break;
                case 1:
                    link = (SportLinkResponse) compositeDecoder.readNullable(descriptor, 1, SportLinkResponseSerializer.INSTANCE);
                    i |= 1 << 1;
                    break;
                case 2:
                    subtitle = (String) compositeDecoder.readNullable(descriptor, 2, StringCodec.INSTANCE);
                    i |= 1 << 2;
                    break;
                case 3:
                    // Promos is decoded with the model's own lazily provided list serializer. The
                    // value read so far is passed as the previous value.
                    promos = (List) compositeDecoder.readElement(descriptor, 3, (Deserializer) childSerializers[3].getValue(), promos);
                    i |= 1 << 3;
                    break;
                default:
                    // Any index outside 0 to 3 goes to the unknown-field handler. The null return
                    // is reached only if that handler returns.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }
        // The structure reader is closed before the result is built. Fields that never arrived
        // stay null, and their bits stay clear in the mask.
        compositeDecoder.end(descriptor);
        return new HierarchicalCollectionItemDataResponse(i, title, link, subtitle, promos, null);
    }

    @Override
    public SerializableType[] childSerializers() {
        LazySerializer[] childSerializers = HierarchicalCollectionItemDataResponse.$childSerializers;
        // Entries must follow descriptor order: title, link, subtitle, then promos.
        Object[] serializers = new SerializableType[4];
        StringCodec stringCodec = StringCodec.INSTANCE;
        serializers[0] = ComposeNotificationUtils.toSharedIfNeeded(stringCodec);
        serializers[1] = ComposeNotificationUtils.toSharedIfNeeded(SportLinkResponseSerializer.INSTANCE);
        serializers[2] = ComposeNotificationUtils.toSharedIfNeeded(stringCodec);
        serializers[3] = childSerializers[3].getValue();
        return (SerializableType[]) serializers;
    }

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemDataResponse", INSTANCE, 4);
        // Elements are added in index order 0 to 3, each with false as its second argument.
        // Reordering these calls would misalign them with the switch in deserialize.
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("link", false);
        generatedDescriptor.addElement("subtitle", false);
        generatedDescriptor.addElement("promos", false);
        descriptor = generatedDescriptor;
    }
}
