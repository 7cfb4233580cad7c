/*
 * Serializer for Text with the elements text and spans. Writing is delegated to Text's own write
 * method. Reading collects the string and the span list, along with a bit mask of which elements
 * appeared, and hands all of it to the Text constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text;

public final class TextSerializer implements ms4 {
    public static final TextSerializer INSTANCE;
    private static final vta descriptor;

    static {
        TextSerializer textSerializer = new TextSerializer();
        INSTANCE = textSerializer;
        // Element 0 is text and element 1 is spans, the indices used in d and e.
        sp8 serialDescriptor = new sp8("text", textSerializer, 2);
        serialDescriptor.j("text", false);
        serialDescriptor.j("spans", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(ValueWriter encoder, Object value) {
        Text value2 = (Text) value;
        // getClass makes a null Text throw NullPointerException before the structure opens.
        value2.getClass();
        vta descriptor2 = descriptor;
        lv1 output = encoder.beginStructure(descriptor2);
        Text.write$Self$abl_model(value2, output, descriptor2);
        output.b(descriptor2);
    }

    @Override
    public final Object d(mp2 decoder) {
        int bits;
        vta descriptor2 = descriptor;
        kv1 input = decoder.c(descriptor2);
        // The child serializers are Lazy, and getValue creates one when it is first needed. Index
        // 1 is the serializer for the span list.
        Lazy[] typeArray = Text.$childSerializers;
        boolean read = true;
        int index = 0;
        String field1 = null;
        List field2 = null;
        while (read) {
            int fieldIndex = input.j(descriptor2);
            switch (fieldIndex) {
                case 0:
                    field1 = input.n(descriptor2, 0);
                    bits = index | 1;
                    index = bits;
                    break;
                case 1:
                    // The previous field2 goes to r as well, so if spans appears more than once
                    // the decoder receives the earlier list.
                    field2 = (List) input.r(descriptor2, 1, (Factory) typeArray[1].getValue(), field2);
                    bits = index | 2;
                    index = bits;
                    break;
                case -1:
                    read = false;
                    break;
                default:
                    VariantHolder.throwUnknownField(fieldIndex);
                    return null;
            }
        }
        input.b(descriptor2);
        // index holds the mask of elements read: text alone gives 1 and both elements give 3. The
        // last constructor argument is null.
        return new Text(index, field1, field2, null);
    }

    @Override
    public final SerializableType[] e() {
        Lazy[] typeArray = Text.$childSerializers;
        // Element 0 uses the string serializer and element 1 uses the span list serializer from
        // Text.
        return new SerializableType[]{lrb.a, (SerializableType) typeArray[1].getValue()};
    }
}
