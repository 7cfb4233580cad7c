/*
 * Encodes and decodes VideoBadge under the serial name VIDEO with two elements, brand at index 0
 * and duration at index 1. serialize opens a value on the writer and lets VideoBadge write its own
 * fields. deserialize reads elements by index until -1 and then builds a VideoBadge from what it
 * found.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Brand;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.badges.VideoBadge;

public final class VideoBadgeSerializer implements Serializer {
    public static final VideoBadgeSerializer INSTANCE;
    private static final vta descriptor;

    @Override
    public final vta getDescriptor() {
        return descriptor;
    }

    static {
        VideoBadgeSerializer videoBadgeSerializer = new VideoBadgeSerializer();
        INSTANCE = videoBadgeSerializer;
        sp8 pluginGeneratedSerialDescriptor = new sp8("VIDEO", videoBadgeSerializer, 2);
        pluginGeneratedSerialDescriptor.j("brand", false);
        pluginGeneratedSerialDescriptor.j("duration", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object obj) {
        VideoBadge videoBadge = (VideoBadge) obj;
        lv1 beginValue = valueWriter.beginValue(descriptor);
        VideoBadge.write$Self$abl_model(videoBadge, beginValue, descriptor);
        beginValue.b(descriptor);
    }

    @Override
    public final Object deserialize(mp2 decoder) {
        StructureReader beginStructure = decoder.c(descriptor);
        Factory[] kSerializers = VideoBadge.$childSerializers;
        boolean z = true;
        int i2 = 0;
        String str2 = null;
        Brand brand2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // A repeated brand element is decoded with the earlier brand passed as the
                // previous value.
                brand2 = (Brand) beginStructure.decodeSerializableElement(descriptor, 0, (Deserializer) kSerializers[0].getValue(), brand2);
                // Each bit records an element that was seen: brand sets 1 and duration sets 2, so
                // both give 3 and brand alone gives 1; the mask goes to the VideoBadge
                // constructor.
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, lrb.a);
                i2 |= 2;
            } else {
                // Any other index ends decoding through ErrorUtils.throwUnknownField; the null
                // return is reached only if that call returns.
                ErrorUtils.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new VideoBadge(i2, brand2, str2, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        Factory[] kSerializers = VideoBadge.$childSerializers;
        // The order matches the element indexes: brand's serializer first, then the duration
        // serializer from lrb.a.
        return new SerializableType[]{(SerializableType) kSerializers[0].getValue(), ComposeNotificationUtils.toSharedIfNeeded(lrb.a)};
    }
}
