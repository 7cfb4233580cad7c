/*
 * Serializes and deserializes Party values as a structure of four elements: a required name string
 * and nullable id, textColour and backgroundColor strings. The static descriptor fixes the element
 * order. deserialize reads elements by index until the decoder signals the end. serialize leaves
 * the writing of fields to Party itself, between beginStructure and endStructure.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us.Party;

public final class PartySerializer implements ModelSerializer {

    public static final PartySerializer INSTANCE = new PartySerializer();

    /**
     * Element indexes 0 to 3 follow the addElement order below, and both the decode switch and
     * childSerializers rely on that order.
     */
    private static final DescriptorInfo descriptor;

    static {
        final SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder(
                "Party",
                INSTANCE,
                4
        );

        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("textColour", false);
        descriptorBuilder.addElement("backgroundColor", false);

        descriptor = descriptorBuilder;
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final DescriptorInfo desc = descriptor;
        final StructureDecoder input = decoder.beginStructure(desc);
        boolean loop = true;
        // Bit mask of the elements actually read: 1 for name, 2 for id, 4 for textColour and 8 for
        // backgroundColor. Reading only name and textColour gives 1 | 4 = 5, and the mask is
        // passed to the Party constructor along with the values.
        int i = 0;
        String name = null;
        String id = null;
        String textColour = null;
        String bg_color = null;

        while (loop) {
            // The decoder may return indexes in any order; -1 ends the loop, and any index outside
            // 0 to 3 is reported through ErrorUtils.throwUnknownField.
            final int index = input.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    // Name uses the non-null string decoder while the other three go through
                    // decodeNullableElement, matching childSerializers.
                    name = input.decodeStringElement(desc, 0);
                    i |= 1;
                    break;
                case 1:
                    id =
                            (String) input.decodeNullableElement(
                                    desc,
                                    1,
                                    StringValueSerializer.INSTANCE
                            );
                    i |= 2;
                    break;
                case 2:
                    textColour =
                            (String) input.decodeNullableElement(
                                    desc,
                                    2,
                                    StringValueSerializer.INSTANCE
                            );
                    i |= 4;
                    break;
                case 3:
                    bg_color =
                            (String) input.decodeNullableElement(
                                    desc,
                                    3,
                                    StringValueSerializer.INSTANCE
                            );
                    i |= 8;
                    break;
                case -1:
                    loop = false;
                    break;
                default:
                    ErrorUtils.throwUnknownField(index);
                    return null;
            }
        }

        // endStructure runs only after the -1 index, so the whole structure is consumed before the
        // Party is built.
        input.endStructure(desc);

        return new Party(
                i,
                name,
                id,
                textColour,
                bg_color,
                null
        );
    }

    @Override
    public final void serialize(
            final ValueEncoder encoder,
            final Object value
    ) {
        final Party party = (Party) value;
        final DescriptorInfo desc = descriptor;
        final StructureEncoder output = encoder.beginStructure(desc);

        Party.write$Self$abl_model(party, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        final StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{
                stringSerializer,
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer),
                NullableSerializers.nullable(stringSerializer)
        };
    }
}
