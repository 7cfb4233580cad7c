/*
 * Serializes and deserializes LinkButton values through a descriptor with three elements: title,
 * link and an optional product. The single INSTANCE shares that static descriptor. deserialize
 * reads elements in whatever order the decoder reports them and records which ones it saw in a
 * bitmask. serialize hands the writing of fields to LinkButton itself, between beginStructure and
 * endStructure.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product;

public final class LinkButtonSerializer implements Serializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final LinkButtonSerializer INSTANCE = new LinkButtonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("LinkButton", INSTANCE, 3);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("link", false);
        // The true flag marks product as optional, unlike title and link.
        generatedDescriptor.addElement("product", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        SerializableType productSerializer = ComposeNotificationUtils.toSharedIfNeeded((SerializableType) LinkButton.$childSerializers[2].getValue());
        return new SerializableType[]{StringSerializer.INSTANCE, LinkSerializer.INSTANCE, productSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazySerializer[] lazySerializerArr = LinkButton.$childSerializers;
        boolean z = true;
        // Bitmask of the elements read: 1 for title, 2 for link, 4 for product. A payload with
        // only title and link ends with 3, and that mask goes to the LinkButton constructor.
        int i2 = 0;
        String str = null;
        Link link = null;
        Product product = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements; any index other than 0, 1 or
            // 2 goes to throwUnknownField.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (index == 1) {
                link = (Link) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, LinkSerializer.INSTANCE, link);
                i2 |= 2;
            } else if (index == 2) {
                product = (Product) compositeDecoder.q(serialDescriptor, 2, (Factory) lazySerializerArr[2].getValue());
                i2 |= 4;
            } else {
                VariantHolder.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new LinkButton(i2, str, link, product, null);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        LinkButton button = (LinkButton) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        LinkButton.write$Self$abl_model(button, output, descriptor2);
        output.endStructure(descriptor2);
    }
}
