/*
 * Converts Scoreboard values to and from a structured encoding with three elements: status,
 * statusText and counts. One instance and its descriptor are built in the static initializer and
 * shared by every call. serialize opens a structure and hands the fields to Scoreboard's own write
 * method. deserialize reads elements in whatever order the decoder yields them, records in a
 * bitmask which ones arrived, and passes that mask to the constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us.Scoreboard;

/**
 * Serializer for {@link Scoreboard}.
 */
public final class ScoreboardSerializer implements Serializer {
    private static final SerialDescriptor descriptor;
    public static final ScoreboardSerializer INSTANCE;

    static {
        ScoreboardSerializer scoreboardSerializer = new ScoreboardSerializer();
        INSTANCE = scoreboardSerializer;
        // The count 3 must match the three addElement calls, and false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("Scoreboard", scoreboardSerializer, 3);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("statusText", false);
        generatedDescriptor.addElement("counts", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScoreboardSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        Scoreboard scoreboard = (Scoreboard) value;
        // A null value throws NullPointerException here, before any structure is opened.
        scoreboard.getClass();
        SerialDescriptor descriptor = ScoreboardSerializer.descriptor;
        // endStructure must follow with the same descriptor once the fields are written.
        CompositeEncoder composite = encoder.beginValue(descriptor);
        Scoreboard.write$Self$abl_model(scoreboard, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScoreboardSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only index 2 takes its serializer from this array, resolved through getValue when counts
        // is decoded.
        LazySerializer[] serializers = Scoreboard.$childSerializers;
        boolean decoding = true;
        int mask = 0;
        String status = null;
        String statusText = null;
        List counts = null;
        while (decoding) {
            // -1 ends the loop; elements missing from the input stay null and leave their mask bit
            // unset.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                status = (String) composite.decodeSerializableElement(descriptor, 0, StringSerializer.INSTANCE);
                // Bits 1, 2 and 4 mark status, statusText and counts; for example, decoding only
                // status and counts gives mask 5.
                mask |= 1;
            } else if (index == 1) {
                statusText = (String) composite.decodeSerializableElement(descriptor, 1, StringSerializer.INSTANCE);
                mask |= 2;
            } else if (index == 2) {
                counts = (List) composite.decodeSerializableElement(descriptor, 2, (ElementDeserializer) serializers[2].getValue());
                mask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 goes to throwUnknownField.
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }

        composite.endStructure(descriptor);
        return new Scoreboard(mask, status, statusText, counts, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] serializers = Scoreboard.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order here matches descriptor indices 0, 1 and 2.
        return new SerializableType[]{ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(stringSerializer), ComposeNotificationUtils.toSharedIfNeeded(((SerializableType) serializers[2].getValue()))};
    }
}
