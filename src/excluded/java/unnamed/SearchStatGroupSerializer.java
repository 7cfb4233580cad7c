/*
 * Serializer for SearchStatGroup. Its static descriptor names the group's five elements, with type
 * required and the other four optional. serialize opens a structure on this descriptor and
 * delegates the field writes to SearchStatGroup's own write method. deserialize reads elements in
 * whatever order the decoder yields them, until it reports -1. It records each one in a bit mask
 * and passes that mask to the SearchStatGroup constructor. childSerializers returns one serializer
 * per element, in the descriptor's index order.
 */
package unnamed;

import uk.co.quarator.nswapps.search.apphelpers.SearchStatGroup;

public final class SearchStatGroupSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is created before the static block runs, so the descriptor can refer to this
     * serializer.
     */
    public static final SearchStatGroupSerializer INSTANCE = new SearchStatGroupSerializer();

    static {
        PluginGeneratedSerialDescriptor groupDescriptor = new PluginGeneratedSerialDescriptor("group", INSTANCE, 5);
        groupDescriptor.addElement("type", false);
        groupDescriptor.addElement("name", true);
        groupDescriptor.addElement("item_count", true);
        groupDescriptor.addElement("position", true);
        groupDescriptor.addElement("search_query", true);
        descriptor = groupDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        SearchStatGroup self = (SearchStatGroup) value;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        SearchStatGroup.write$Self$app_helpers(self, output, serialDesc);
        // Called on the same descriptor once the field writes are done, pairing with
        // beginStructure above.
        output.b(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        String name = null;
        Integer numberOfItems = null;
        Integer positionInParent = null;
        String searchQuery = null;
        // Bit n is set when element n was read. For example, reading type and search_query gives 1
        // | 16 = 17, and missing elements keep their null.
        int bitMask = 0;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.c(serialDesc);
        boolean shouldParse = true;
        while (shouldParse) {
            // Returns the next element's index, or -1 when no elements remain, which ends the
            // loop.
            int elementIndex = input.j(serialDesc);
            switch (elementIndex) {
                case -1:
                    shouldParse = false;
                    break;
                case 0:
                    type = input.n(serialDesc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    name = (String) input.q(serialDesc, 1, StringSerializer.INSTANCE);
                    bitMask |= 2;
                    break;
                case 2:
                    numberOfItems = (Integer) input.q(serialDesc, 2, IntSerializer.INSTANCE);
                    bitMask |= 4;
                    break;
                case 3:
                    positionInParent = (Integer) input.q(serialDesc, 3, IntSerializer.INSTANCE);
                    bitMask |= 8;
                    break;
                case 4:
                    searchQuery = (String) input.q(serialDesc, 4, StringSerializer.INSTANCE);
                    bitMask |= 16;
                    break;
                default:
                    // Any index outside 0..4 goes to throwUnknownField; the null return is reached
                    // only if that call returns.
                    VariantHolder.throwUnknownField(elementIndex);
                    return null;
            }
        }
        input.b(serialDesc);
        return new SearchStatGroup(bitMask, type, name, numberOfItems, positionInParent, searchQuery, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        StringSerializer stringSerialDesc = StringSerializer.INSTANCE;
        // Only the type element uses the plain string serializer; the other four go through
        // toSharedIfNeeded.
        SerializableType nullT = ComposeNotificationUtils.toSharedIfNeeded(stringSerialDesc);
        IntSerializer intSerialDesc = IntSerializer.INSTANCE;
        return new SerializableType[] {stringSerialDesc, nullT, ComposeNotificationUtils.toSharedIfNeeded(intSerialDesc),
            ComposeNotificationUtils.toSharedIfNeeded(intSerialDesc),
            ComposeNotificationUtils.toSharedIfNeeded(stringSerialDesc)
        };
    }
}
