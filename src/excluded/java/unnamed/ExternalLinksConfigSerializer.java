/*
 * kotlinx-serialization style serializer for ExternalLinksConfig, which has one element, "rules".
 * serialize opens a structure and hands the writing to the class's own write$Self$sport.
 * deserialize reads element indices until the decoder reports -1, decodes index 0 as a list with
 * the lazily built child serializer, and passes a mask of the fields it has seen to the
 * constructor. Any other index goes to VariantHolder.throwUnknownField.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import uk.co.quarator.nswapps.remoteconfig.sport.ExternalLinksConfig;

public final class ExternalLinksConfigSerializer implements Serializer {
    public static final ExternalLinksConfigSerializer INSTANCE = new ExternalLinksConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.remoteconfig.sport.ExternalLinksConfig", INSTANCE, 1);
        // true marks "rules" as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("rules", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ExternalLinksConfig value = (ExternalLinksConfig) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginValue(serialDesc);
        ExternalLinksConfig.write$Self$sport(value, beginStructure, serialDesc);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializerArr = ExternalLinksConfig.$childSerializers;
        int i = 1;
        int i2 = 0;
        List list = null;
        while (i != 0) {
            int j = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal, and it stops the loop.
            if (j == -1) {
                i = 0;
            } else {
                if (j != 0) {
                    VariantHolder.throwUnknownField(j);
                    return null;
                }
                obj = lazySerializerArr[0].getValue();
                // The list already decoded is passed back in, so a repeated "rules" element is
                // decoded with the earlier value in hand.
                list = (List) beginStructure.decodeSerializableElement(serialDesc, 0, (Factory) obj, list);
                // Bit 0 of the mask records that "rules" was read. If it never appeared, the mask
                // stays 0 and list stays null.
                i2 = 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new ExternalLinksConfig(i2, list, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        // Reuses the same lazy child serializer that deserialize uses, so both share one instance.
        return new SerializableType[]{(SerializableType) ExternalLinksConfig.$childSerializers[0].getValue()};
    }
}
