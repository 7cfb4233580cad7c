/*
 * Serializer singleton for SwipePresentation, encoded as a structure named SWIPE_CONTENT with two
 * string elements, extrasId then swipeItemId. The descriptor is built once in the static block and
 * shared by serialize, deserialize and getDescriptor. Writing hands field output to
 * SwipePresentation's own write method; reading collects fields by index and records which were
 * seen in a bitmask.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SwipePresentation;

public final class SwipePresentationSerializer implements GeneratedSerializer {

    public static final SwipePresentationSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SwipePresentationSerializer swipePresentationSerializer = new SwipePresentationSerializer();
        INSTANCE = swipePresentationSerializer;
        // The count 2 matches the two addElement calls below, and the order of those calls fixes
        // index 0 as extrasId and 1 as swipeItemId.
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("SWIPE_CONTENT", swipePresentationSerializer, 2);
        serialDescriptorBuilder.addElement("extrasId", false);
        serialDescriptorBuilder.addElement("swipeItemId", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SwipePresentation swipePresentation = (SwipePresentation) obj;
        // Calling getClass makes a null value throw before the structure is opened.
        swipePresentation.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        SwipePresentation.write$Self$abl_model(swipePresentation, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str = null;
        String str2 = null;
        Decoder decoder2 = decoder;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder2.beginStructure(serialDescriptor);
        int i = 0;
        boolean reading = true;
        // Elements can arrive in any order; the loop runs until decodeElementIndex returns -1.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                // Bit 1 marks extrasId and bit 2 marks swipeItemId, so input with both gives mask
                // 3 and input with only swipeItemId gives 2.
                i |= 1;
            } else if (index == 1) {
                str2 = composite.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownField; the null return is
                // reached only if that call returns.
                ErrorUtils.throwUnknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask tells the constructor which strings were actually read; a missing field is
        // passed as null.
        return new SwipePresentation(i, str, str2, null);
    }
}
