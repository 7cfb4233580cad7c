/*
 * Serializes SpecificWidths through a descriptor named SPECIFIC_WIDTHS with two elements,
 * widthToken at index 0 and widths at index 1. b opens a structure on the encoder, lets
 * SpecificWidths write itself, then closes it. d reads elements in the order the decoder reports
 * them until -1 and builds the object from what it saw; e returns the element serializers in index
 * order.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.imagesizing.SpecificWidths;

public final class SpecificWidthsSerializer implements ms4 {
    public static final SpecificWidthsSerializer INSTANCE = new SpecificWidthsSerializer();
    private static final vta descriptor;

    static {
        // The order of the elements fixes the indices that d switches on and the order of the
        // serializers e returns.
        sp8 serialDescriptor = new sp8("SPECIFIC_WIDTHS", INSTANCE, 2);
        serialDescriptor.j("widthToken", false);
        serialDescriptor.j("widths", false);
        descriptor = serialDescriptor;
    }

    @Override
    public vta a() {
        return SpecificWidthsSerializer.descriptor;
    }

    @Override
    public void b(jl3 encoder, Object object) {
        SpecificWidths specificWidths = (SpecificWidths)object;
        specificWidths.getClass();
        vta descriptor = SpecificWidthsSerializer.descriptor;
        lv1 output = encoder.c(descriptor);
        SpecificWidths.write$Self$abl_model(specificWidths, output, descriptor);
        output.b(descriptor);
    }

    @Override
    public ax5[] e() {
        x56[] childSerializers = SpecificWidths.$childSerializers;
        return new ax5[]{lrb.a, (ax5)childSerializers[1].getValue()};
    }

    @Override
    public Object d(mp2 decoder) {
        vta descriptor = SpecificWidthsSerializer.descriptor;
        kv1 input = decoder.c(descriptor);
        x56[] childSerializers = SpecificWidths.$childSerializers;
        String widthToken = null;
        // Bit 1 marks widthToken as read and bit 2 marks widths; input holding only widths ends
        // with mask 2 and widthToken null.
        int mask = 0;
        List widths = null;
        boolean reading = true;
        while(reading) {
            int index = input.j(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    widthToken = input.n(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    widths = (List)input.r(descriptor, 1, ((k23)childSerializers[1].getValue()), widths);
                    mask |= 2;
                    break;
                }
                default: {
                    // An index other than -1, 0 or 1 goes to ya1.d, and no object is built.
                    ya1.d(index);
                    return null;
                }
            }
        }
        input.b(descriptor);
        return new SpecificWidths(mask, widthToken, widths, null);
    }
}
