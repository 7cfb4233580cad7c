/*
 * Converts SimpleCollection to and from a serial format through a shared serializer whose
 * descriptor lists three elements: items, useContentCards and trackedEvents. Encoding hands field
 * writing to SimpleCollection. Decoding loops over the element indices the decoder reports, reads
 * each value with the matching child serializer, and records in a bitmask which indices were seen.
 * The list serializers come from SimpleCollection's lazily resolved child serializer array, so
 * descriptor order, that array's slots and childSerializers must stay aligned.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection;

public final class SimpleCollectionSerializer implements GeneratedSerializer {
    public static final SimpleCollectionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SimpleCollectionSerializer simpleCollectionSerializer = new SimpleCollectionSerializer();
        INSTANCE = simpleCollectionSerializer;
        // The count 3 matches the three element calls below; the boolean passed with each element
        // is false for items and true for the other two.
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("SimpleCollection", simpleCollectionSerializer, 3);
        serialDescriptorBuilder.element("items", false);
        serialDescriptorBuilder.element("useContentCards", true);
        serialDescriptorBuilder.element("trackedEvents", true);
        descriptor = serialDescriptorBuilder;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SimpleCollection simpleCollection = (SimpleCollection) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        SimpleCollection.write$Self$abl_model(simpleCollection, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] access$get$childSerializers$cp = SimpleCollection.$childSerializers;
        List list = null;
        List list2 = null;
        // These defaults apply when an element is absent: null lists, false for useContentCards
        // and a zero mask.
        boolean z = false;
        int i = 0;
        // Loop flag, set to 0 when the decoder reports the end with -1.
        int i2 = 1;
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                i2 = 0;
            } else if (decodeElementIndex == 0) {
                // Bits 1, 2 and 4 of the mask record indices 0, 1 and 2. For example, input
                // holding items and trackedEvents but not useContentCards ends with mask 1 | 4 =
                // 5, and useContentCards stays false.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) access$get$childSerializers$cp[0].getValue(), list);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                if (decodeElementIndex != 2) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                // trackedEvents uses child serializer slot 2 and, unlike items, passes no previous
                // value.
                list2 = (List) beginStructure.q(descriptor2, 2, (DeserializationStrategy) access$get$childSerializers$cp[2].getValue());
                i |= 4;
            } else {
                z = beginStructure.decodeBooleanElement(descriptor2, 1);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask goes to the constructor together with the three values and a null final
        // argument.
        return new SimpleCollection(i, list, z, list2, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] access$get$childSerializers$cp = SimpleCollection.$childSerializers;
        // Slot 1 of the lazy array is not read, because useContentCards uses BooleanSerializer
        // directly; the slot 2 serializer is wrapped with Lists.nullable.
        return new KSerializer[]{(KSerializer) access$get$childSerializers$cp[0].getValue(), BooleanSerializer.INSTANCE, Lists.nullable((KSerializer) access$get$childSerializers$cp[2].getValue())};
    }
}
