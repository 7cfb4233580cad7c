/*
 * Serializer for Headline with a seven-element descriptor named "Headline". Encoding hands the
 * object to Headline.write$Self$abl_model between opening and closing a composite encoder.
 * Decoding reads element indices until -1, fills locals and records each decoded element as a bit
 * in a mask. That mask goes to Headline's constructor. e() lists the element serializers in
 * descriptor order.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic;

public final class HeadlineSerializer implements ms4 {
    public static final HeadlineSerializer INSTANCE = new HeadlineSerializer();

    private static final vta descriptor;

    static {
        // The order of the j calls fixes indices 0 to 6, which the decoder switch and e() rely on.
        // The flag is false only for text.
        sp8 serialDescriptor = new sp8("Headline", INSTANCE, 7);
        serialDescriptor.j("text", false);
        serialDescriptor.j("firstPublished", true);
        serialDescriptor.j("lastPublished", true);
        serialDescriptor.j("topic", true);
        serialDescriptor.j("byline", true);
        serialDescriptor.j("languageCode", true);
        serialDescriptor.j("readTimeMinutes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(jl3 encoder, Object value) {
        Headline self = (Headline) value;
        vta serialDescriptor = descriptor;
        // Opens a composite structure for the descriptor; b() closes it once the self-writer has
        // emitted the fields.
        lv1 compositeEncoder = encoder.c(serialDescriptor);
        Headline.write$Self$abl_model(self, compositeEncoder, serialDescriptor);
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta serialDescriptor = descriptor;
        kv1 compositeDecoder = decoder.c(serialDescriptor);
        boolean decoding = true;
        // Bit n is set when element n is decoded, so decoding text and topic gives 1 | 8 = 9.
        int seenFields = 0;
        String text = null;
        String firstPublished = null;
        String lastPublished = null;
        Topic topic = null;
        Byline byline = null;
        String languageCode = null;
        Long readTimeMinutes = null;
        while (decoding) {
            // Returns the next element index, or -1 once the structure has no more elements.
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // text is read as a plain string. Every other element goes through q with its
                    // serializer, matching the ru4.B wrapping in e().
                    text = compositeDecoder.n(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    firstPublished = (String) compositeDecoder.q(serialDescriptor, 1, lrb.a);
                    seenFields |= 2;
                    break;
                case 2:
                    lastPublished = (String) compositeDecoder.q(serialDescriptor, 2, lrb.a);
                    seenFields |= 4;
                    break;
                case 3:
                    topic = (Topic) compositeDecoder.q(serialDescriptor, 3, TopicSerializer.INSTANCE);
                    seenFields |= 8;
                    break;
                case 4:
                    byline = (Byline) compositeDecoder.q(serialDescriptor, 4, BylineSerializer.INSTANCE);
                    seenFields |= 16;
                    break;
                case 5:
                    languageCode = (String) compositeDecoder.q(serialDescriptor, 5, lrb.a);
                    seenFields |= 32;
                    break;
                case 6:
                    readTimeMinutes = (Long) compositeDecoder.q(serialDescriptor, 6, bq6.a);
                    seenFields |= 64;
                    break;
                default:
                    // An unexpected index goes to ya1.d, and decoding returns null if that call
                    // returns.
                    ya1.d(index);
                    return null;
            }
        }
        // The structure is closed before the result is built.
        compositeDecoder.b(serialDescriptor);
        // Elements that never appeared stay null; the seenFields mask tells the constructor which
        // ones were present.
        return new Headline(seenFields, text, firstPublished, lastPublished, topic, byline, languageCode, readTimeMinutes, null);
    }

    @Override
    public final ax5[] e() {
        lrb stringSerializer = lrb.a;
        return new ax5[]{stringSerializer, ru4.B(stringSerializer), ru4.B(stringSerializer), ru4.B(TopicSerializer.INSTANCE), ru4.B(BylineSerializer.INSTANCE), ru4.B(stringSerializer), ru4.B(bq6.a)};
    }
}
