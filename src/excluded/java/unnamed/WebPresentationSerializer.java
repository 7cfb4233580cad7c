/*
 * Serializer for WebPresentation, registered under the serial name WEB with one required element,
 * contentSource. That element's serializer comes from the lazily held
 * WebPresentation.$childSerializers array. deserialize reads element indices until -1, decodes
 * contentSource as a LinkType, sets bit 0 of a seen mask, and builds the presentation from the
 * mask and the value. serialize wraps the class's write$Self method in beginStructure and
 * endStructure.
 */
package unnamed;

import kotlin.Lazy;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.WebPresentation;

public final class WebPresentationSerializer implements GeneratedSerializer {

    public static final WebPresentationSerializer instance = new WebPresentationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("WEB", instance, 1);
        builder.addElement("contentSource", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 of the lazy array matches the descriptor's single element, contentSource.
        return new KSerializer[]{(KSerializer) WebPresentation.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = WebPresentation.$childSerializers;
        LinkType linkType = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                seen |= 1;
                // The earlier linkType is passed in, so a repeated contentSource element is
                // decoded with the previous value available.
                linkType = (LinkType) composite.decodeSerializableElement(serialDescriptor, 0, (ChildItemSerializer) childSerializers[0].getValue(), linkType);
            } else {
                // Indices other than 0 and -1 are rejected; the null return follows only if
                // throwUnknownField comes back without throwing.
                ErrorUtils.throwUnknownField(elementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new WebPresentation(seen, linkType, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WebPresentation presentation = (WebPresentation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        WebPresentation.write$Self$abl_model(presentation, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
