/*
 * Describes, writes and reads HeroPromo.Action.LinkAction under the serial name
 * LINK_BUTTON_ACTION, with one element, link, at index 0. Writing hands field output to
 * LinkAction.write$Self$abl_model between beginValue and endStructure. Reading loops over element
 * indices until -1 and passes a presence flag plus the decoded link to LinkAction's constructor.
 * HeroPromoActionSerializer uses the shared INSTANCE for this subtype.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.LinkSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializableType;
import unnamed.Serializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class LinkActionSerializer implements Serializer {
    public static final LinkActionSerializer INSTANCE = new LinkActionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("LINK_BUTTON_ACTION", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        HeroPromo.Action.LinkAction action = (HeroPromo.Action.LinkAction) value;
        // A null action throws NullPointerException here, before any output starts.
        action.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginValue(descriptor2);
        HeroPromo.Action.LinkAction.write$Self$abl_model(action, output, descriptor2);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // 1 once link has been decoded, else 0; with a single element, a plain assignment replaces
        // the bit-or used in the multi-field serializers.
        int seen1 = 0;
        Link link = null;
        SerialDescriptor it = descriptor;
        CompositeDecoder input = decoder.beginStructure(it);
        boolean done = true;
        while (done) {
            int index = input.decodeElementIndex(it);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // Read through LinkSerializer as a nullable element, so an explicit null link
                // still sets the flag.
                link = (Link) input.decodeNullableSerializableElement(it, 0, LinkSerializer.INSTANCE, link);
                seen1 = 1;
            } else {
                // Unknown indices go to throwUnknownField.
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(it);
        return new HeroPromo.Action.LinkAction(seen1, link, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        return new SerializableType[]{LinkSerializer.INSTANCE};
    }
}
