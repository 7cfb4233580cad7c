/*
 * Turns BillboardPromoResponse objects into a ten-element structure and back through the encoder
 * and decoder interfaces. A static descriptor fixes the element names and their indices, and those
 * indices drive both the decode switch and the order of childSerializers. Writing is handed to the
 * model's own write$Self$sportdatamodule method. Reading collects the fields one by one, records
 * which ones arrived in a bitmask, and passes mask and values to the model constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.CallToActionResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportImageResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicResponse;

public final class BillboardPromoResponseSerializer implements GeneratedSerializer {
    /**
     * Shared singleton, built in the static block before the descriptor that refers to it.
     */
    public static final BillboardPromoResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BillboardPromoResponseSerializer billboardPromoResponseSerializer = new BillboardPromoResponseSerializer();
        INSTANCE = billboardPromoResponseSerializer;
        // The declared count of 10 matches the ten addElement calls below. Their order fixes each
        // element's index, so reordering them would misalign deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoResponse", billboardPromoResponseSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("style", false);
        pluginGeneratedSerialDescriptor.addElement("languageCode", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("subText", false);
        pluginGeneratedSerialDescriptor.addElement("updated", false);
        pluginGeneratedSerialDescriptor.addElement("image", false);
        pluginGeneratedSerialDescriptor.addElement("link", false);
        pluginGeneratedSerialDescriptor.addElement("topic", false);
        pluginGeneratedSerialDescriptor.addElement("badges", false);
        pluginGeneratedSerialDescriptor.addElement("cta", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BillboardPromoResponse billboardPromoResponse = (BillboardPromoResponse) obj;
        // Calling getClass dereferences the value, so a null argument fails here with a
        // NullPointerException before any structure is begun.
        billboardPromoResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        BillboardPromoResponse.write$Self$sportdatamodule(billboardPromoResponse, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Lazily created serializers held by the model; only slots 0 and 8 are used in this class.
        Lazy[] lazyArr = BillboardPromoResponse.$childSerializers;
        boolean reading = true;
        // Bitmask of elements seen: index n sets bit 1 << n, so reading style, languageCode and
        // link gives 1 | 2 | 64 = 67.
        int i = 0;
        PromoCardType promoCardType = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        LastUpdatedTime lastUpdatedTime = null;
        SportImageResponse sportImageResponse = null;
        SportLinkResponse sportLinkResponse = null;
        SportTopicResponse sportTopicResponse = null;
        List list = null;
        CallToActionResponse callToActionResponse = null;
        while (reading) {
            // Each pass asks for the next element's index. The switch accepts indices in any
            // order, and an element never reported keeps its null value and a clear mask bit.
            int j = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (j) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    promoCardType = (PromoCardType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (ChildItemSerializer) lazyArr[0].getValue(), promoCardType);
                    i |= 1;
                    break;
                case 1:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // Indices 3, 4, 5, 7, 8 and 9 go through q, matching the serializers wrapped
                    // by Lists.toSharedIfNeeded in childSerializers. Indices 0, 1, 2 and 6 use the
                    // direct decode calls.
                    str3 = (String) compositeDecoder.q(serialDescriptor, 3, StringSerializer.INSTANCE);
                    i |= 8;
                    break;
                case 4:
                    lastUpdatedTime = (LastUpdatedTime) compositeDecoder.q(serialDescriptor, 4, LastUpdatedTimeSerializer.INSTANCE);
                    i |= 16;
                    break;
                case 5:
                    sportImageResponse = (SportImageResponse) compositeDecoder.q(serialDescriptor, 5, SportImageResponseSerializer.INSTANCE);
                    i |= 32;
                    break;
                case 6:
                    sportLinkResponse = (SportLinkResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, SportLinkSerializer.INSTANCE, sportLinkResponse);
                    i |= 64;
                    break;
                case 7:
                    sportTopicResponse = (SportTopicResponse) compositeDecoder.q(serialDescriptor, 7, SportTopicResponseSerializer.INSTANCE);
                    i |= 128;
                    break;
                case 8:
                    list = (List) compositeDecoder.q(serialDescriptor, 8, (ChildItemSerializer) lazyArr[8].getValue());
                    i |= 256;
                    break;
                case 9:
                    callToActionResponse = (CallToActionResponse) compositeDecoder.q(serialDescriptor, 9, CallToActionResponseSerializer.INSTANCE);
                    i |= 512;
                    break;
                default:
                    // Any index other than -1 through 9 is reported as an unknown field through
                    // ErrorUtils.
                    ErrorUtils.throwUnknownField(j);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, followed by the ten values in descriptor order and a trailing
        // null.
        return new BillboardPromoResponse(i, promoCardType, str, str2, str3, lastUpdatedTime, sportImageResponse, sportLinkResponse, sportTopicResponse, list, callToActionResponse, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = BillboardPromoResponse.$childSerializers;
        // Holds one serializer per element in index order. Slots 0 and 8 come from the model's
        // lazy array, and the others are fixed singletons.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, Lists.toSharedIfNeeded(StringSerializer.INSTANCE), Lists.toSharedIfNeeded(LastUpdatedTimeSerializer.INSTANCE), Lists.toSharedIfNeeded(SportImageResponseSerializer.INSTANCE), SportLinkSerializer.INSTANCE, Lists.toSharedIfNeeded(SportTopicResponseSerializer.INSTANCE), Lists.toSharedIfNeeded((KSerializer) lazyArr[8].getValue()), Lists.toSharedIfNeeded(CallToActionResponseSerializer.INSTANCE)};
    }
}
