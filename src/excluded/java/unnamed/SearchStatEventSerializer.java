/*
 * Encodes and decodes a SearchStatEvent as a ten-element structure named event. One INSTANCE and
 * one descriptor are built in the static initializer and shared by every call. Encoding opens the
 * structure, lets the event class write its own fields and closes the structure. Decoding reads
 * elements in whatever order the decoder yields them, records each one in a bitmask and hands the
 * values and the mask to the event constructor. childSerializers supplies the element serializers
 * in descriptor order.
 */
package unnamed;

import uk.co.quarator.nswapps.search.apphelpers.SearchStatEvent;

public final class SearchStatEventSerializer implements GeneratedSerializer
{
    public static final SearchStatEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        INSTANCE = new SearchStatEventSerializer();

        // The element positions are the indices used by deserialize, by the bitmask and by
        // childSerializers, so reordering them breaks all three.
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("event",
                INSTANCE, 10);

        // The elements added with false (entity_name, grouping, sequence_step) are read as plain
        // strings, and those added with true are read as nullable values.
        builder.addElement("entity_name", false);
        builder.addElement("interaction_type", true);
        builder.addElement("grouping", false);
        builder.addElement("sequence_step", false);
        builder.addElement("sequence_id", true);
        builder.addElement("category", true);
        builder.addElement("api_response_id", true);
        builder.addElement("exposure", true);
        builder.addElement("pixel_threshold", true);
        builder.addElement("action", true);


        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value)
    {
        final SearchStatEvent searchStatEvent = (SearchStatEvent) value;


        // Forces a NullPointerException for a null value before encoding starts.
        searchStatEvent.getClass();


        final SerialDescriptor descriptor = SearchStatEventSerializer.descriptor;

        final CompositeEncoder output = encoder.beginStructure(descriptor);

        // The event class writes the fields itself and receives the open encoder and this
        // descriptor.
        SearchStatEvent.write$Self$app_helpers(searchStatEvent, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder)
    {
        final SerialDescriptor desc = descriptor;

        final CompositeDecoder output = decoder.beginStructure(desc);

        // index is only a loop flag, cleared when the decoder reports -1. bitmask gains bit 1 << i
        // for each element i that is read.
        int index = 1;
        int bitmask = 0;

        String entityName = null;
        String interactionType = null;
        String grouping = null;
        String sequenceStep = null;
        String sequenceId = null;
        String category = null;
        String apiResponseId = null;
        Integer exposure = null;
        Float pixelThreshold = null;
        String action = null;

        while (index != 0)
        {
            final int item = output.decodeElementIndex(desc);

            switch (item)
            {
                case -1:
                    index = 0;
                    break;
                case 0:
                    entityName = output.decodeStringElement(desc, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // A nullable element may decode to null, yet its bit is still set, so each bit
                    // records presence rather than a non-null value.
                    interactionType = (String) output.decodeNullableSerializableElement(desc, 1, stringSerializer);
                    bitmask |= 2;
                    break;
                case 2:
                    grouping = output.decodeStringElement(desc, 2);
                    bitmask |= 4;
                    break;
                case 3:
                    sequenceStep = output.decodeStringElement(desc, 3);
                    bitmask |= 8;
                    break;
                case 4:
                    final StringSerializer stringSerializer5 = StringSerializer.INSTANCE;
                    sequenceId = (String) output.decodeNullableSerializableElement(desc, 4, stringSerializer5);
                    bitmask |= 16;
                    break;
                case 5:
                    final StringSerializer stringSerializer6 = StringSerializer.INSTANCE;
                    category = (String) output.decodeNullableSerializableElement(desc, 5, stringSerializer6);
                    bitmask |= 32;
                    break;
                case 6:
                    final StringSerializer stringSerializer7 = StringSerializer.INSTANCE;
                    apiResponseId = (String) output.decodeNullableSerializableElement(desc, 6, stringSerializer7);
                    bitmask |= 64;
                    break;
                case 7:
                    final IntSerializer intSerializer = IntSerializer.INSTANCE;
                    // Element 7 sets bit 128. Reading entity_name, grouping, sequence_step and
                    // exposure gives 1 | 4 | 8 | 128 = 141.
                    exposure = (Integer) output.decodeNullableSerializableElement(desc, 7, intSerializer);
                    bitmask |= 128;
                    break;
                case 8:
                    final FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
                    pixelThreshold = (Float) output.decodeNullableSerializableElement(desc, 8, floatSerializer);
                    bitmask |= 256;
                    break;
                case 9:
                    final StringSerializer stringSerializerAction = StringSerializer.INSTANCE;
                    action = (String) output.decodeNullableSerializableElement(desc, 9, stringSerializerAction);
                    bitmask |= 512;
                    break;

                // Any index outside 0 to 9 goes to throwUnknownField, and the null return is
                // reached only if that call returns.
                default:
                    ErrorUtils.throwUnknownField(item);
                    return null;
            }
        }

        output.endStructure(desc);

        // Elements never seen stay null here, and the bitmask passed first tells the constructor
        // which ones arrived. The trailing argument is always null.
        return new SearchStatEvent(bitmask, entityName, interactionType, grouping, sequenceStep,
                sequenceId, category, apiResponseId, exposure, pixelThreshold, action, null);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Follows the same order as the descriptor. The seven elements read as nullable are
        // wrapped by toSharedIfNeeded, and the three plain strings are not.
        return new KSerializer[]{stringSerializer,
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                stringSerializer, stringSerializer,
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer),
                ComposeNotificationUtils.toSharedIfNeeded(IntSerializer.INSTANCE),
                ComposeNotificationUtils.toSharedIfNeeded(FloatSerializer.INSTANCE),
                ComposeNotificationUtils.toSharedIfNeeded(stringSerializer)};
    }
}
