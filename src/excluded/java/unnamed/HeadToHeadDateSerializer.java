/*
 * Converts HeadToHeadDate objects to and from a structured format through one fixed descriptor
 * with three elements: dayOfWeek, time and shortDate. The static block builds a single shared
 * instance and the descriptor, and both directions use that descriptor. Decoding reads elements by
 * index until the decoder reports -1 and records in a bitmask which elements arrived. Encoding
 * hands the writing of fields to HeadToHeadDate itself.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadDate;

public final class HeadToHeadDateSerializer implements GeneratedSerializer {
    public static final HeadToHeadDateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HeadToHeadDateSerializer headToHeadDateSerializer = new HeadToHeadDateSerializer();
        INSTANCE = headToHeadDateSerializer;
        // The order of the elements fixes indexes 0, 1 and 2, which deserialize matches on and
        // childSerializers follows. Each element is added as non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("HeadToHeadDate", headToHeadDateSerializer, 3);
        pluginDescriptor.addElement("dayOfWeek", false);
        pluginDescriptor.addElement("time", false);
        pluginDescriptor.addElement("shortDate", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 uses the serializer that HeadToHeadDate holds lazily, and the two string fields
        // share the string serializer.
        return new KSerializer[]{
                (KSerializer) HeadToHeadDate.$childSerializers[0].getValue(),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        Lazy[] lazySerializers = HeadToHeadDate.$childSerializers;
        boolean decoding = true;
        // Bit 0 marks dayOfWeek, bit 1 marks time and bit 2 marks shortDate. When all three are
        // read the mask is 7, and it is passed to the constructor along with the values.
        int seenFields = 0;
        DayOfWeek dayOfWeek = null;
        String time = null;
        String shortDate = null;
        while (decoding) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                dayOfWeek = (DayOfWeek) compositeDecoder.r(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), dayOfWeek);
                seenFields |= 1;
            } else if (index == 1) {
                time = compositeDecoder.n(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 goes to the unknown-field helper, and null is
                    // returned only if that helper returns.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
                shortDate = compositeDecoder.n(serialDescriptor, 2);
                seenFields |= 4;
            }
        }
        compositeDecoder.b(serialDescriptor);
        return new HeadToHeadDate(seenFields, dayOfWeek, time, shortDate, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HeadToHeadDate self = (HeadToHeadDate) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        HeadToHeadDate.write$Self$abl_model(self, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
