/*
 * Serializes ScoresTab values as a structure with one element, pages, whose serializer is taken
 * lazily from ScoresTab.$childSerializers. Decoding reads until the end index and builds a
 * ScoresTab with a presence mask. Encoding delegates the writing of fields to ScoresTab.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.remoteconfig.sport.ScoresTab;

public final class ScoresTabSerializer implements ModelSerializer {

    public static final ScoresTabSerializer INSTANCE = new ScoresTabSerializer();

    private static final DescriptorInfo descriptor;

    static {
        final SerialDescriptorBuilder descriptorBuilder =
                new SerialDescriptorBuilder(
                        "uk.co.quarator.nswapps.remoteconfig.sport.ScoresTab",
                        INSTANCE,
                        1
                );
        descriptorBuilder.addElement("pages", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        final DescriptorInfo descriptor1 = descriptor;
        final StructureDecoder input = decoder.beginStructure(descriptor1);
        // Index 0 of this array holds the lazily created serializer for pages; getValue is called
        // only when the element is met, and childSerializers uses the same entry.
        final LazyHolder[] pages = ScoresTab.$childSerializers;

        boolean loop = true;
        int id = 0;
        List childPages = null;

        while (loop) {
            final int i = input.decodeElementIndex(descriptor1);

            switch (i) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The current childPages is passed as the previous value, so a repeated pages
                    // element is decoded with the earlier list available to the reader.
                    childPages = (List) input.decodeElement(
                            descriptor1,
                            0,
                            (ValueReader) pages[0].getValue(),
                            childPages
                    );
                    // Presence mask with bit 1 set once pages has been read; it stays 0 if the
                    // input has no pages element.
                    id = 1;
                    break;
                default:
                    ErrorUtils.throwUnknownField(i);
                    return null;
            }
        }

        input.endStructure(descriptor1);

        return new ScoresTab(
                id,
                childPages,
                null
        );
    }

    @Override
    public final void serialize(
            final ValueEncoder encoder,
            final Object value
    ) {
        final ScoresTab scoresTab = (ScoresTab) value;
        final DescriptorInfo descriptor1 = descriptor;
        final StructureEncoder output = encoder.beginStructure(descriptor1);

        ScoresTab.write$Self$sport(scoresTab, output, descriptor1);
        output.endStructure(descriptor1);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{
                (ValueSerializer) ScoresTab.$childSerializers[0].getValue()
        };
    }
}
