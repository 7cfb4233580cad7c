/*
 * Describes, writes and reads HeroPromo.HeroButton under the serial name HeroButton, with action
 * at index 0 and presentation at index 1, both added with the flag false. A single shared instance
 * owns the static descriptor. Writing delegates to HeroButton.write$Self$abl_model between
 * beginValue and endStructure. Reading takes both child serializers lazily from
 * HeroButton.$childSerializers, whose slot order must match the element indices.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Factory;
import unnamed.LazySerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializableType;
import unnamed.Serializer;
import unnamed.ValueWriter;
import unnamed.VariantHolder;

public final class HeroButtonSerializer implements Serializer {
    public static final HeroButtonSerializer INSTANCE = new HeroButtonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("HeroButton", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("presentation", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueWriter encoder, Object value) {
        HeroPromo.HeroButton button = (HeroPromo.HeroButton) value;
        // Null check: a null button throws NullPointerException before beginValue.
        button.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginValue(descriptor2);
        HeroPromo.HeroButton.write$Self$abl_model(button, output, descriptor2);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fields-seen mask: 1 for action, 2 for presentation, so a button with both gives 3 and
        // one with only presentation gives 2.
        int seen1 = 0;
        HeroPromo.Action action = null;
        HeroPromo.Presentation presentation = null;
        SerialDescriptor it = descriptor;
        CompositeDecoder input = decoder.beginStructure(it);
        LazySerializer[] childSerializers = HeroPromo.HeroButton.$childSerializers;
        boolean done = true;
        while (done) {
            int index = input.decodeElementIndex(it);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // Decoded as nullable with the previous value passed in, so an explicit null is
                // accepted and the mask bit is still set.
                action = (HeroPromo.Action) input.decodeNullableSerializableElement(it, 0, (Factory) childSerializers[0].getValue(), action);
                seen1 |= 1;
            } else if (index == 1) {
                presentation = (HeroPromo.Presentation) input.decodeNullableSerializableElement(it, 1, (Factory) childSerializers[1].getValue(), presentation);
                seen1 |= 2;
            } else {
                // Unknown indices go to throwUnknownField; null is returned only if that call
                // comes back.
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }
        input.endStructure(it);
        return new HeroPromo.HeroButton(seen1, action, presentation, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Returns the two lazy serializers unwrapped, in element order.
        LazySerializer[] $childSerializers = HeroPromo.HeroButton.$childSerializers;
        return new SerializableType[]{(SerializableType) $childSerializers[0].getValue(), (SerializableType) $childSerializers[1].getValue()};
    }
}
