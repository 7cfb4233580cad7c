/*
 * A kotlinx.serialization serializer for HeadToHeadItem. It is built once as a singleton, together
 * with a ten-element descriptor. Encoding hands the item to the model's generated write$Self
 * within one structure. Decoding reads elements in whatever order the decoder yields them, keeps a
 * bitmask of the indices it has seen, and passes that mask with the collected values to the item's
 * constructor. childSerializers lists one serializer per descriptor index, in the same order that
 * deserialize uses.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadDate;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadItem;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadParticipant;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.AccessibleLabel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class HeadToHeadItemSerializer implements GeneratedSerializer {
    public static final HeadToHeadItemSerializer INSTANCE;
    /**
     * Shared by getDescriptor, serialize and deserialize, so all three use the same element
     * indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        HeadToHeadItemSerializer headToHeadItemSerializer = new HeadToHeadItemSerializer();
        INSTANCE = headToHeadItemSerializer;
        // The last argument, 10, is the element count and must equal the number of addElement
        // calls below.
        SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("HeadToHeadItem", headToHeadItemSerializer, 10);
        // Elements 0 to 5 are added with false; elements 6 to 9 are added with true and are also
        // the ones decoded as nullable.
        serialDescriptorBuilder.addElement("date", false);
        serialDescriptorBuilder.addElement("dateProperties", false);
        serialDescriptorBuilder.addElement("status", false);
        serialDescriptorBuilder.addElement("competitionLabel", false);
        serialDescriptorBuilder.addElement("participant1", false);
        serialDescriptorBuilder.addElement("participant2", false);
        serialDescriptorBuilder.addElement("currentWinner", true);
        serialDescriptorBuilder.addElement("primaryHeadingLabel", true);
        serialDescriptorBuilder.addElement("secondaryHeadingLabel", true);
        serialDescriptorBuilder.addElement("link", true);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HeadToHeadItem headToHeadItem = (HeadToHeadItem) obj;
        // Throws NullPointerException right away when the item is null, before any structure is
        // begun.
        headToHeadItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HeadToHeadItem.write$Self$abl_model(headToHeadItem, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Element 2 (status) and element 6 (currentWinner) get their serializers from the model's
        // lazy array rather than from a fixed singleton.
        Lazy[] childSerializers = HeadToHeadItem.$childSerializers;
        boolean decoding = true;
        // Bit i is set once element i has been decoded. For example, if only date and status
        // arrive, the mask is 1 | 4 = 5. The constructor receives this mask together with the
        // values.
        int seenMask = 0;
        String date = null;
        HeadToHeadDate dateProperties = null;
        HeadToHeadStatus status = null;
        String competitionLabel = null;
        HeadToHeadParticipant participant1 = null;
        HeadToHeadParticipant participant2 = null;
        CurrentWinner currentWinner = null;
        AccessibleLabel primaryHeadingLabel = null;
        AccessibleLabel secondaryHeadingLabel = null;
        Link link = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // An index of -1 means the decoder has no more elements; leaving the loop here
                // moves on to endStructure.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    date = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // The value decoded so far is passed back in, so a repeated element is decoded
                    // with the earlier value available.
                    dateProperties = (HeadToHeadDate) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, HeadToHeadDateSerializer.INSTANCE, dateProperties);
                    seenMask |= 2;
                    continue;
                case 2:
                    status = (HeadToHeadStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (ChildItemSerializer) childSerializers[2].getValue(), status);
                    seenMask |= 4;
                    continue;
                case 3:
                    competitionLabel = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    participant1 = (HeadToHeadParticipant) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, HeadToHeadParticipantSerializer.INSTANCE, participant1);
                    seenMask |= 16;
                    continue;
                case 5:
                    participant2 = (HeadToHeadParticipant) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, HeadToHeadParticipantSerializer.INSTANCE, participant2);
                    seenMask |= 32;
                    continue;
                case 6:
                    // Elements 6 to 9 use the nullable decode without a previous value, so a
                    // repeat replaces the earlier value and a null input stores null while still
                    // setting the element's bit.
                    currentWinner = (CurrentWinner) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, (ChildItemSerializer) childSerializers[6].getValue());
                    seenMask |= 64;
                    continue;
                case 7:
                    primaryHeadingLabel = (AccessibleLabel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, AccessibleLabelSerializer.INSTANCE);
                    seenMask |= 128;
                    continue;
                case 8:
                    secondaryHeadingLabel = (AccessibleLabel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, AccessibleLabelSerializer.INSTANCE);
                    seenMask |= 256;
                    continue;
                case 9:
                    link = (Link) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LinkSerializer.INSTANCE);
                    seenMask |= 512;
                    continue;
                default:
                    // Any index outside -1 to 9 is reported to throwUnknownField along with the
                    // offending index.
                    ErrorUtils.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HeadToHeadItem(seenMask, date, dateProperties, status, competitionLabel, participant1, participant2, currentWinner, primaryHeadingLabel, secondaryHeadingLabel, link, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = HeadToHeadItem.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, HeadToHeadDateSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue(), StringSerializer.INSTANCE, HeadToHeadParticipantSerializer.INSTANCE, HeadToHeadParticipantSerializer.INSTANCE, ComposeNotificationUtils.toSharedIfNeeded((KSerializer) childSerializers[6].getValue()), ComposeNotificationUtils.toSharedIfNeeded(AccessibleLabelSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(AccessibleLabelSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(LinkSerializer.INSTANCE)};
    }
}
