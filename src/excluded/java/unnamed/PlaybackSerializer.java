/*
 * Serializer for Playback over nine indexed elements. b writes each field at its index in order, d
 * reads indices in whatever order the decoder yields them while recording one bit per index, and e
 * lists the element serializers in the same index order; a exposes the shared descriptor that b
 * and d pass to their encoder or decoder.
 */
package unnamed;

import java.util.List;

public final class PlaybackSerializer implements ms4 {
    public static final PlaybackSerializer INSTANCE = new PlaybackSerializer();
    private static final vta descriptor;

    static {
        // The order of the j calls fixes each element's index, id at 0 through activeExperiments
        // at 8, which b, d and e all rely on; adding or moving a name shifts every later index.
        sp8 generatedDescriptor = new sp8("playback", INSTANCE, 9);
        generatedDescriptor.j("id", false);
        generatedDescriptor.j("summary", false);
        generatedDescriptor.j("playback", false);
        generatedDescriptor.j("cta", false);
        generatedDescriptor.j("onwardJourney", false);
        generatedDescriptor.j("reactionButton", false);
        generatedDescriptor.j("shareUrl", false);
        generatedDescriptor.j("recAlg", false);
        generatedDescriptor.j("activeExperiments", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        Playback data = (Playback) value;
        data.getClass();
        vta descriptor = PlaybackSerializer.descriptor;
        lv1 output = encoder.c(descriptor);
        x56[] childSerializers = Playback.$childSerializers;

        output.w(descriptor, 0, data.id);
        output.w(descriptor, 1, data.summary);
        // B is used for indices 2 and 8, which e lists without ru4.B, and z for indices 3 to 7,
        // which e wraps in ru4.B; keep the two in step when a field changes.
        output.B(descriptor, 2, PlaybackDtoSerializer.INSTANCE, data.playback);
        output.z(descriptor, 3, CtaDtoSerializer.INSTANCE, data.cta);
        output.z(descriptor, 4, OnwardJourneyDtoSerializer.INSTANCE, data.onwardJourney);
        output.z(descriptor, 5, ReactionButtonDtoSerializer.INSTANCE, data.reactionButton);

        lrb stringSerializer = lrb.a;
        output.z(descriptor, 6, stringSerializer, data.shareUrl);
        output.z(descriptor, 7, stringSerializer, data.recAlg);
        // The serializer for index 8 is taken from Playback.$childSerializers through getValue,
        // the same slot d and e read.
        output.B(descriptor, 8, (dwa) childSerializers[8].getValue(), data.activeExperiments);

        // Ends the structure, so every element write must come before it.
        output.b(descriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta desc = descriptor;
        kv1 input = decoder.c(desc);
        x56[] $childSerializers = Playback.$childSerializers;

        int reading = 1;
        List activeExperiments = null;
        String id = null;
        String summary = null;
        PlaybackDto playback = null;
        CtaDto cta = null;
        OnwardJourneyDto onwardJourney = null;
        ReactionButtonDto reactionButton = null;
        String shareUrl = null;
        String recAlg = null;
        // Bit mask of the elements that were read
        int seen = 0;

        while (reading != 0) {
            // j yields the next element index to read, so fields may arrive in any order and a
            // repeated index overwrites the earlier value while its bit stays set.
            int i = input.j(desc);
            switch (i) {
                // End of the structure
                case -1:
                    reading = 0;
                    break;

                case 0:
                    id = input.n(desc, 0);
                    seen |= 1;
                    break;

                case 1:
                    summary = input.n(desc, 1);
                    seen |= 2;
                    break;

                case 2:
                    // Unlike q, r receives the current value of playback, which is null until this
                    // index is first read.
                    playback = (PlaybackDto) input.r(desc, 2, PlaybackDtoSerializer.INSTANCE, playback);
                    seen |= 4;
                    break;

                case 3:
                    cta = (CtaDto) input.q(desc, 3, CtaDtoSerializer.INSTANCE);
                    seen |= 8;
                    break;

                case 4:
                    onwardJourney = (OnwardJourneyDto) input.q(desc, 4, OnwardJourneyDtoSerializer.INSTANCE);
                    seen |= 16;
                    break;

                case 5:
                    reactionButton = (ReactionButtonDto) input.q(desc, 5, ReactionButtonDtoSerializer.INSTANCE);
                    seen |= 32;
                    break;

                case 6:
                    shareUrl = (String) input.q(desc, 6, lrb.a);
                    seen |= 64;
                    break;

                case 7:
                    recAlg = (String) input.q(desc, 7, lrb.a);
                    seen |= 128;
                    break;

                case 8:
                    activeExperiments = (List) input.r(desc, 8, (k23) $childSerializers[8].getValue(), activeExperiments);
                    seen |= 256;
                    break;

                // Indices outside 0 to 8 go to ya1.d; if that call returns, d returns null without
                // calling input.b.
                default:
                    ya1.d(i);
                    return null;
            }
        }

        input.b(desc);
        // The mask records which indices were read: an input holding only id, summary and playback
        // gives seen = 1 | 2 | 4 = 7, with the other six fields still null.
        return new Playback(seen, id, summary, playback, cta, onwardJourney, reactionButton, shareUrl, recAlg, activeExperiments);
    }

    @Override
    public final ax5[] e() {
        x56[] childSerializers = Playback.$childSerializers;
        // Element serializers in index order; entries 3 to 7 are wrapped by ru4.B and entry 8
        // comes from Playback.$childSerializers as in b and d.
        Object[] serializers = new ax5[9];
        lrb stringSerializer = lrb.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = PlaybackDtoSerializer.INSTANCE;
        serializers[3] = ru4.B(CtaDtoSerializer.INSTANCE);
        serializers[4] = ru4.B(OnwardJourneyDtoSerializer.INSTANCE);
        serializers[5] = ru4.B(ReactionButtonDtoSerializer.INSTANCE);
        serializers[6] = ru4.B(stringSerializer);
        serializers[7] = ru4.B(stringSerializer);
        serializers[8] = childSerializers[8].getValue();
        return (ax5[])serializers;
    }
}
