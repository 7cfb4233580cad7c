package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicsCarouselItemDataResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicsCarouselItemResponse;

/**
 * Provides a single shared serializer for TopicsCarouselItemResponse with one element, "data".
 * That element's value is a TopicsCarouselItemDataResponse, handled by
 * TopicsCarouselItemSerializer. serialize wraps the model's write$Self$sportdatamodule between
 * beginValue and endStructure. deserialize loops until the decoder reports -1, then constructs the
 * outer response from a presence mask and the decoded value.
 */
public final class TopicsCarouselSerializer implements Serializer {
    public static final TopicsCarouselSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final TopicsCarouselSerializer i = new TopicsCarouselSerializer();
        INSTANCE = i;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("topicsCarousel", i, 1);
        descriptor.addElement("data", false);
        TopicsCarouselSerializer.descriptor = descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TopicsCarouselSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object value) {
        final TopicsCarouselItemResponse topicsCarouselItemResponse = (TopicsCarouselItemResponse)value;
        // getClass throws NullPointerException on a null value before any structure is begun.
        topicsCarouselItemResponse.getClass();
        final SerialDescriptor descriptor = TopicsCarouselSerializer.descriptor;
        final CompositeEncoder compositeEncoder = valueWriter.beginValue(descriptor);
        TopicsCarouselItemResponse.write$Self$sportdatamodule(topicsCarouselItemResponse, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TopicsCarouselSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Bit 0 of n records whether data was read. It ends up 1 if present and 0 if absent, when
        // response stays null.
        int n = 0;
        boolean b2 = true;
        TopicsCarouselItemDataResponse response = null;
        while (b2) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                b2 = false;
            }
            else {
                // An index other than 0 or -1 goes to DecoderErrors.unknownElementIndex, and the
                // method returns null without ending the structure.
                if (decodeElementIndex != 0) {
                    DecoderErrors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
                // The current response is passed as the previous value, so a repeated data element
                // is decoded with the earlier result supplied. The presence bit stays set.
                response = (TopicsCarouselItemDataResponse) compositeDecoder.decodeSerializableElement(descriptor, 0, TopicsCarouselItemSerializer.INSTANCE, response);
                n |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new TopicsCarouselItemResponse(n, response, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Must list the serializer used for element 0 in deserialize.
        return new SerializableType[] { TopicsCarouselItemSerializer.INSTANCE };
    }
}
