/*
 * Provides a single shared serializer for ElectionUSMidterms2026 with a seven-element descriptor.
 * serialize wraps the model's own write$Self$abl_model between beginValue and endStructure.
 * deserialize reads elements in whatever order the decoder reports them, keeps each value in a
 * local, and records its presence in a bitmask. It then builds the model from the mask and the
 * values. childSerializers lists the element serializers in the same index order as the
 * descriptor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUSMidterms2026;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common.Explainer;

public final class ElectionUSMidterms2026Serializer implements Serializer {
    public static final ElectionUSMidterms2026Serializer INSTANCE;
    /**
     * Built once in the static block after INSTANCE is assigned, because the descriptor
     * constructor takes the serializer instance.
     */
    private static SerialDescriptor descriptor;

    static {
        final ElectionUSMidterms2026Serializer i = new ElectionUSMidterms2026Serializer();
        INSTANCE = i;
        // 7 is the element count. Elements are added in index order, from title at 0 to explainer
        // at 6, and the case numbers in deserialize and the array in childSerializers follow that
        // same order.
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ElectionUSMidterms2026", i, 7);
        descriptor.addElement("title", false);
        descriptor.addElement("titleAccessibleDescription", false);
        descriptor.addElement("logoImage", false);
        descriptor.addElement("banners", false);
        descriptor.addElement("liveUpdatesButton", false);
        descriptor.addElement("fullResultsLinkButton", false);
        descriptor.addElement("explainer", false);
        ElectionUSMidterms2026Serializer.descriptor = descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ElectionUSMidterms2026Serializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object value) {
        final ElectionUSMidterms2026 electionUSMidterms2026 = (ElectionUSMidterms2026)value;
        electionUSMidterms2026.getClass();
        final SerialDescriptor descriptor = ElectionUSMidterms2026Serializer.descriptor;
        final CompositeEncoder compositeEncoder = valueWriter.beginValue(descriptor);
        ElectionUSMidterms2026.write$Self$abl_model(electionUSMidterms2026, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ElectionUSMidterms2026Serializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // $childSerializers holds lazily created serializers. Only slot 3, for the banners list,
        // is resolved from it here.
        final LazySerializer[] array = ElectionUSMidterms2026.$childSerializers;
        boolean b2 = true;
        // n gets bit i when element i is read. For example, input holding only title and explainer
        // gives 1 | 64 = 65, which goes to the model constructor with the values; absent elements
        // stay null.
        int n = 0;
        String s = null;
        String s2 = null;
        Image image = null;
        List list = null;
        LinkButton button = null;
        LinkButton button2 = null;
        Explainer explainer = null;
        while (b2) {
            // -1 ends the loop. A repeated index overwrites the earlier value and leaves its bit
            // set. Any index outside 0 to 6 is passed to DecoderErrors.unknownElementIndex, and
            // the method returns null without ending the structure.
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                default: {
                    DecoderErrors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
                case -1: {
                    b2 = false;
                    continue;
                }
                case 6: {
                    explainer = (Explainer) compositeDecoder.q(descriptor, 6, ExplainerSerializer.INSTANCE);
                    n |= 64;
                    continue;
                }
                case 5: {
                    button2 = (LinkButton) compositeDecoder.q(descriptor, 5, LinkButtonSerializer.INSTANCE);
                    n |= 32;
                    continue;
                }
                case 4: {
                    button = (LinkButton) compositeDecoder.q(descriptor, 4, LinkButtonSerializer.INSTANCE);
                    n |= 16;
                    continue;
                }
                case 3: {
                    list = (List) compositeDecoder.q(descriptor, 3, (DeserializationStrategy)array[3].getValue());
                    n |= 8;
                    continue;
                }
                case 2: {
                    // The logo image is decoded with SportPsfvAbTestSerializer, the same
                    // serializer listed at position 2 in childSerializers.
                    image = (Image) compositeDecoder.q(descriptor, 2, SportPsfvAbTestSerializer.INSTANCE);
                    n |= 4;
                    continue;
                }
                case 1: {
                    s2 = (String) compositeDecoder.q(descriptor, 1, StringSerializer.INSTANCE);
                    n |= 2;
                    continue;
                }
                case 0: {
                    s = (String) compositeDecoder.q(descriptor, 0, StringSerializer.INSTANCE);
                    n |= 1;
                    continue;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ElectionUSMidterms2026(n, s, s2, image, list, button, button2, explainer, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        final LazySerializer[] array = ElectionUSMidterms2026.$childSerializers;
        // Entries are in descriptor index order, each passed through
        // ComposeNotificationUtils.toSharedIfNeeded. Position 3 resolves the same lazy list
        // serializer that deserialize uses.
        return new SerializableType[] { ComposeNotificationUtils.toSharedIfNeeded(StringSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(StringSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(SportPsfvAbTestSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded((SerializableType)array[3].getValue()), ComposeNotificationUtils.toSharedIfNeeded(LinkButtonSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(LinkButtonSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(ExplainerSerializer.INSTANCE) };
    }
}
