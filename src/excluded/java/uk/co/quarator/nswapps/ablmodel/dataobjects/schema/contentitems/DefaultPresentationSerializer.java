/*
 * Hands out the one shared DefaultPresentationSerializer instance built in that serializer's
 * static block.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product;

import unnamed.BuiltinSerializers;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.ErrorUtils;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;

public final class DefaultPresentationSerializer implements GeneratedSerializer {
    public static final DefaultPresentationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it. The element count of 2 must match the addElement calls below, where true marks
        // product as optional and false keeps title required.
        DefaultPresentationSerializer defaultPresentationSerializer = new DefaultPresentationSerializer();
        INSTANCE = defaultPresentationSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("DEFAULT_BUTTON_PRESENTATION", defaultPresentationSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("product", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(Encoder encoder, Object obj) {
        HeroPromo.Presentation.DefaultPresentation defaultPresentation = (HeroPromo.Presentation.DefaultPresentation) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HeroPromo.Presentation.DefaultPresentation.write$Self$abl_model(defaultPresentation, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Product's serializer comes from the class's lazily built child serializer table, so it
        // is resolved on the first getValue rather than here.
        Lazy[] serializers = HeroPromo.Presentation.DefaultPresentation.$childSerializers;
        int i = 1;
        String title = null;
        Product product = null;
        // Bit 0 records that title was read and bit 1 that product was read. Input holding only a
        // title ends with mask 1, and input with both ends with 3; the constructor gets the mask
        // so it knows which fields arrived.
        int seenMask = 0;
        while (i != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop; elements
            // may arrive in any order.
            if (index == -1) {
                i = 0;
            } else if (index != 0) {
                if (index != 1) {
                    ErrorUtils.unknownField(index);
                    return null;
                }
                product = (Product) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue());
                seenMask |= 2;
            } else {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HeroPromo.Presentation.DefaultPresentation(seenMask, title, product, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable decode in deserialize, so a null product is
        // accepted.
        KSerializer nullableProductSerializer = BuiltinSerializers.nullable((KSerializer) HeroPromo.Presentation.DefaultPresentation.$childSerializers[1].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, nullableProductSerializer};
    }
}
