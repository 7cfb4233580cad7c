/*
 * Provides a single shared serializer for WhatsNewActionConfig, whose two string elements are link
 * at index 0 and text at index 1. The descriptor's serial name is the fully qualified class name.
 * serialize wraps the model's write$Self$sport between beginValue and endStructure. deserialize
 * reads strings directly rather than through element serializers, then builds the model from a
 * presence mask and the two values.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewActionConfig;

public final class WhatsNewActionConfigSerializer implements Serializer {
    public static final WhatsNewActionConfigSerializer INSTANCE;
    private static SerialDescriptor descriptor;

    static {
        final WhatsNewActionConfigSerializer i = new WhatsNewActionConfigSerializer();
        INSTANCE = i;
        final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.WhatsNewActionConfig", i, 2);
        descriptor.addElement("link", false);
        descriptor.addElement("text", false);
        WhatsNewActionConfigSerializer.descriptor = descriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WhatsNewActionConfigSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object value) {
        final WhatsNewActionConfig whatsNewActionConfig = (WhatsNewActionConfig)value;
        // getClass throws NullPointerException on a null value before any structure is begun.
        whatsNewActionConfig.getClass();
        final SerialDescriptor descriptor = WhatsNewActionConfigSerializer.descriptor;
        final CompositeEncoder compositeEncoder = valueWriter.beginValue(descriptor);
        WhatsNewActionConfig.write$Self$sport(whatsNewActionConfig, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = WhatsNewActionConfigSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // n gets bit 1 for link and bit 2 for text. For example, input holding both gives 3, and
        // input holding only text gives 2, with link left null.
        int n = 0;
        boolean b2 = true;
        String decodeStringElement = null;
        String string = null;
        while (b2) {
            final int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // The nested checks route index 1 to text and index 0 to link. -1 ends the loop, and
            // any other index goes to DecoderErrors.unknownElementIndex, with the method returning
            // null without ending the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // A repeated element overwrites the earlier string and leaves its bit set.
                        string = compositeDecoder.decodeStringElement(descriptor, 1);
                        n |= 2;
                        continue;
                    }
                    DecoderErrors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
                decodeStringElement = compositeDecoder.decodeStringElement(descriptor, 0);
                n |= 1;
                continue;
            }
            b2 = false;
        }
        compositeDecoder.endStructure(descriptor);
        return new WhatsNewActionConfig(n, decodeStringElement, string, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Both entries are StringSerializer, matching link and text in descriptor order.
        return new SerializableType[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
}
