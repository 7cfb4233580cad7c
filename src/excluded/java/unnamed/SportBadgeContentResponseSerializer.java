/*
 * Encodes and decodes SportBadgeContentResponse through one shared descriptor with three elements:
 * text, type and style. Encoding opens a structure, lets the model write its own fields and closes
 * it. Decoding reads elements by index until the end marker and records which ones arrived in a
 * bitmask. It then passes that mask and the values to the model's constructor. Child serializers
 * for type and style come from the model's lazily held array, so both directions use the same
 * ones.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeContentResponse;

public final class SportBadgeContentResponseSerializer implements Serializer {
    public static final SportBadgeContentResponseSerializer INSTANCE;
    private static final vta descriptor;

    static {
        // The instance is created before the descriptor, because the descriptor is built around
        // it.
        final SportBadgeContentResponseSerializer sportBadgeContentResponseSerializer = new SportBadgeContentResponseSerializer();
        INSTANCE = sportBadgeContentResponseSerializer;
        final sp8 sp =
            new sp8(
                "uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeContentResponse",
                sportBadgeContentResponseSerializer, 3);
        // The registration order gives the element indexes: text is 0, type is 1 and style is 2.
        // deserialize and childSerializers depend on this.
        sp.j("text", false);
        sp.j("type", false);
        sp.j("style", false);
        descriptor = sp;
    }

    @Override
    public final vta getDescriptor() {
        return SportBadgeContentResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object o) {
        final SportBadgeContentResponse sportBadgeContentResponse = (SportBadgeContentResponse) o;
        // Fails fast with a NullPointerException on a null value.
        sportBadgeContentResponse.getClass();
        final vta descriptor = SportBadgeContentResponseSerializer.descriptor;
        final lv1 beginValue = valueWriter.beginValue(descriptor);
        SportBadgeContentResponse.write$Self$sportdatamodule(
            sportBadgeContentResponse, beginValue, descriptor);
        // Closes the structure opened by beginValue; the fields must be written in between.
        beginValue.b(descriptor);
    }

    @Override
    public final Object deserialize(final mp2 decoder) {
        final vta descriptor = SportBadgeContentResponseSerializer.descriptor;
        final kv1 c = decoder.c(descriptor);
        final LazySerializer[] childSerializers = SportBadgeContentResponse.$childSerializers;
        // Bit 0x1 marks text, 0x2 type and 0x4 style. For example, text and style read gives 0x1 |
        // 0x4 = 5.
        int seen1 = 0;
        boolean b = true;
        String s = null;
        BadgeType badgeType = null;
        BadgeStyle badgeStyle = null;
        // Read elements until the decoder reports the end of the structure
        while (b) {
            final int j = c.j(descriptor);
            if (j == -1) {
                b = false;
            } else if (j == 0) {
                s = c.n(descriptor, 0);
                seen1 |= 0x1;
            } else if (j == 1) {
                // The previously decoded value is handed back to the decoder along with the child
                // serializer.
                badgeType = (BadgeType) c.r(descriptor, 1, (Factory)childSerializers[1].getValue(), badgeType);
                seen1 |= 0x2;
            } else {
                if (j != 2) {
                    // An index other than -1, 0, 1 or 2 goes to throwUnknownField, and the method
                    // returns null from there.
                    VariantHolder.throwUnknownField(j);
                    return null;
                }
                badgeStyle = (BadgeStyle) c.r(descriptor, 2, (Factory)childSerializers[2].getValue(), badgeStyle);
                seen1 |= 0x4;
            }
        }
        // The structure is closed only after the end marker has been seen.
        c.b(descriptor);
        return new SportBadgeContentResponse(seen1, s, badgeType, badgeStyle, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        final LazySerializer[] childSerializers = SportBadgeContentResponse.$childSerializers;
        // Index 0 uses the fixed serializer lrb.a, while indexes 1 and 2 use the model's child
        // serializers, matching the descriptor order.
        return new SerializableType[] { lrb.a, (SerializableType)childSerializers[1].getValue(), (SerializableType)childSerializers[2].getValue()};
    }
}
