/*
 * Serializer for SportMetadataResponse with five elements, in index order: id, analytics, name,
 * shareUrl and allowAdvertising. Encoding delegates to the model's own write method between
 * beginValue and endStructure. Decoding loops over the element indexes the decoder reports,
 * decodes each with its own serializer and sets the matching bit in a seen-fields mask, stopping
 * when -1 comes back. The mask and the values, with null for any element not seen, go to the model
 * constructor.
 */
package unnamed;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportAnalyticsResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse;

public final class SportMetadataResponseSerializer
implements GeneratedSerializer {
    public static final SportMetadataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SportMetadataResponseSerializer sportMetadataResponseSerializer;
        INSTANCE = sportMetadataResponseSerializer = new SportMetadataResponseSerializer();
        String string = "uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse";
        int n = 5;
        // Five is the element count and must equal the number of addElement calls below; the
        // descriptor name is the model's full class name.
        PluginGeneratedSerialDescriptor object = new PluginGeneratedSerialDescriptor(string, sportMetadataResponseSerializer, n);
        object.addElement("id", false);
        object.addElement("analytics", false);
        object.addElement("name", false);
        object.addElement("shareUrl", false);
        object.addElement("allowAdvertising", false);
        descriptor = object;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer object2 = StringSerializer.INSTANCE;
        // Serializers are listed in element-index order. id uses the plain string serializer,
        // while the other four go through toSharedIfNeeded, matching how deserialize reads those
        // four as nullable.
        return new KSerializer[]{object2, ComposeNotificationUtils.toSharedIfNeeded(SportAnalyticsResponseSerializer.INSTANCE), ComposeNotificationUtils.toSharedIfNeeded(object2), ComposeNotificationUtils.toSharedIfNeeded(object2), ComposeNotificationUtils.toSharedIfNeeded(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object object) {
        SportMetadataResponse response = (SportMetadataResponse)object;
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginValue(serialDescriptor);
        SportMetadataResponse.write$Self$sportdatamodule(response, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean bl = true;
        // Bit i of n records that element i was read; for example, a payload with only id and name
        // yields 1 | 4 = 5.
        int n = 0;
        String id = null;
        SportAnalyticsResponse analytics = null;
        String name = null;
        String shareUrl = null;
        Boolean allowAdvertising = null;
        while (bl) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // Elements 1 to 4 are read as nullable, so an explicit null
                                    // and an absent field both leave null; only the mask tells
                                    // them apart.
                                    allowAdvertising = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE);
                                    n |= 0x10;
                                    continue;
                                }
                                // Any index above 4 reaches throwUnknownField; null is returned
                                // only if that call returns.
                                VariantHolder.throwUnknownField(index);
                                return null;
                            }
                            shareUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE);
                            n |= 8;
                            continue;
                        }
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE);
                        n |= 4;
                        continue;
                    }
                    analytics = (SportAnalyticsResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SportAnalyticsResponseSerializer.INSTANCE);
                    n |= 2;
                    continue;
                }
                // id is the only element read as a non-null string.
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                n |= 1;
                continue;
            }
            bl = false;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SportMetadataResponse(n, id, analytics, name, shareUrl, allowAdvertising, null);
    }
}
