/*
 * Serializes and deserializes Explainer objects as a four-element structure. The elements are
 * three strings (label, its accessible description, content title) and, at index 3, a list whose
 * serializer comes from Explainer's child serializer table. Writing delegates field output to
 * Explainer's generated write method between beginStructure and endStructure. Reading loops over
 * decoded element indices and builds the object from what was seen. The singleton and its
 * descriptor are created together in the static block, so the descriptor refers back to INSTANCE.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common.Explainer;

public final class ExplainerSerializer implements Serializer {
    public static final ExplainerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ExplainerSerializer();
        // The 4 is the element count, and the addElement order below fixes each name's index, e.g.
        // contentTitle is 2.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Explainer", INSTANCE, 4);
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("labelAccessibleDescription", false);
        serialDescriptor.addElement("contentTitle", false);
        serialDescriptor.addElement("content", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Explainer $this$serialize = (Explainer) value;
        SerialDescriptor serialdesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialdesc);
        Explainer.write$Self$abl_model($this$serialize, output, serialdesc);
        output.endStructure(serialdesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialdesc);
        LazySerializer[] tempArr = Explainer.$childSerializers;
        // Bit mask of the elements actually decoded, with bit 0 for label up to bit 3 for content,
        // passed to the Explainer constructor with the values. For example, decoding only label
        // and content gives 1 | 8 = 9.
        int field = 0;

        String field2 = null;
        String field3 = null;
        String field4 = null;
        List list = null;

        while (true) {
            int i2 = input.decodeElementIndex(serialdesc);
            switch (i2) {
                // -1 means the decoder has no more elements, so the structure is closed and the
                // object is built from whatever fields were set.
                case -1:
                    input.endStructure(serialdesc);
                    return new Explainer(field, field2, field3, field4, list, null);
                case 0:
                    field2 = input.decodeStringElement(serialdesc, 0);
                    field |= 1;
                    break;
                case 1:
                    field3 = input.decodeStringElement(serialdesc, 1);
                    field |= 2;
                    break;
                case 2:
                    field4 = input.decodeStringElement(serialdesc, 2);
                    field |= 4;
                    break;
                case 3:
                    // The previous list value is passed in so the decoder can build on it if the
                    // element appears more than once.
                    list = (List) input.decodeSerializableElement(serialdesc, 3, (DeserializationStrategy) tempArr[3].getValue(), list);
                    field |= 8;
                    break;
                default:
                    // An index outside 0 to 3 goes to throwUnknownField; the null return is
                    // reached only if that call returns normally.
                    VariantHolder.throwUnknownField(i2);
                    return null;
            }
        }
    }

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] tempArr = Explainer.$childSerializers;
        return new SerializableType[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (SerializableType) tempArr[3].getValue()
        };
    }
}
