/*
 * Encodes and decodes a PlaybackDTO as a two-element structure, with the vpid string at index 0
 * and the events list at index 1. One INSTANCE and its descriptor are built in the static
 * initializer and shared by all calls. The events serializer always comes from slot 1 of
 * PlaybackDTO.childSerializers, so encoding, decoding and childSerializers agree on it. Decoding
 * accepts the elements in any order and passes a presence bitmask to the constructor.
 */
package unnamed;

import java.util.List;

public final class PlaybackDtoSerializer implements GeneratedSerializer
{
    public static final PlaybackDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        INSTANCE = new PlaybackDtoSerializer();

        final PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor(
                "uk.co.quarator.psfv.playbackexperience.data.PlaybackDTO", INSTANCE, 2);

        serialClassDesc.addElement("vpid", false);
        serialClassDesc.addElement("events", false);


        descriptor = serialClassDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value)
    {
        final PlaybackDTO playbackDto = (PlaybackDTO) value;


        // Forces a NullPointerException on a null value before any output is written.
        playbackDto.getClass();


        final SerialDescriptor desc = descriptor;

        final CompositeEncoder output = encoder.beginStructure(desc);

        final Lazy[] lazyArray = PlaybackDTO.childSerializers;

        output.encodeStringElement(desc, 0, playbackDto.vpid);
        output.encodeSerializableElement(desc, 1, (ValueSerializerSource) lazyArray[1].getValue(), playbackDto.events);

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder)
    {

        final SerialDescriptor desc = descriptor;

        final CompositeDecoder output = decoder.beginStructure(desc);

        final Lazy[] lazyArray = PlaybackDTO.childSerializers;

        // index serves only as the loop flag. bitMask gets bit 1 for vpid and bit 2 for events, so
        // reading both gives 3 and reading only vpid gives 1.
        int index = 1;

        int bitMask = 0;
        String vipd = null;
        List itemsList = null;

        while (index != 0)
        {
            final int field = output.decodeElementIndex(desc);

            if (field != -1)
            {
                if (field != 0)
                {
                    if (field == 1)
                    {
                        // The list decoded so far is passed back in, so a repeated events element
                        // is decoded with that list as its prior value.
                        itemsList = (List) output.decodeSerializableElement(desc, 1,
                                (ChildItemSerializer) lazyArray[1].getValue(), itemsList);
                        bitMask |= 2;
                    }
                    else
                    {
                        // Unknown indices go to throwUnknownField, and the null return is reached
                        // only if that call returns.
                        ErrorUtils.throwUnknownField(field);
                        return null;
                    }
                }
                else
                {
                    vipd = output.decodeStringElement(desc, 0);
                    bitMask |= 1;
                }
            }
            else
            {
                index = 0;
            }
        }

        output.endStructure(desc);

        return new PlaybackDTO(vipd, itemsList, bitMask);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        final Lazy[] lazyArray = PlaybackDTO.childSerializers;

        return new KSerializer[]{StringSerializer.INSTANCE,
                (KSerializer) lazyArray[1].getValue()};
    }
}
