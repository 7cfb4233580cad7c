/*
 * Converts a hero promo's payload data to and from a structured encoding as three required
 * strings: resourceDomain, resourceType and resourceId. The shared instance and its descriptor,
 * named by the fully qualified class path, are set up once in the static block and returned by the
 * companion. Writing delegates to the class's write$Self$abl_model between beginStructure and
 * endStructure. Reading collects the strings in whatever order the decoder yields them and passes
 * them to the class constructor, together with a mask of which ones were seen.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.ErrorUtils;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;

public final class UasPayloadDataSerializer implements GeneratedSerializer {
    public static final UasPayloadDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UasPayloadDataSerializer uasPayloadDataSerializer = new UasPayloadDataSerializer();
        INSTANCE = uasPayloadDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroPromo.UasPayloadData", uasPayloadDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("resourceDomain", false);
        pluginGeneratedSerialDescriptor.addElement("resourceType", false);
        pluginGeneratedSerialDescriptor.addElement("resourceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(Encoder encoder, Object obj) {
        HeroPromo.UasPayloadData uasPayloadData = (HeroPromo.UasPayloadData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        HeroPromo.UasPayloadData.write$Self$abl_model(uasPayloadData, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2 and 4 mark resourceDomain, resourceType and resourceId. Input carrying only
        // the domain and the id ends with mask 5, and a complete one ends with 7.
        int seenMask = 0;
        int i = 1;
        String resourceDomain = null;
        String resourceType = null;
        String resourceId = null;
        while (i != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index == 0) {
                resourceDomain = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                resourceType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index past 2 has no field here and goes to ErrorUtils.unknownField.
                if (index != 2) {
                    ErrorUtils.unknownField(index);
                    return null;
                }
                resourceId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HeroPromo.UasPayloadData(seenMask, resourceDomain, resourceType, resourceId, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One String serializer is reused for all three slots, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }
}
