/*
 * Converts a link response to and from a structured format. The response has six fields: an id
 * string, a destination, a providers list, an article id, a share url and metadata. serialize lets
 * the response class write its fields inside one structure. deserialize loops over element indices
 * until -1, keeping each value and setting one bit for each field read. The serializers for
 * destination and providers come from the response class's lazy array, so childSerializers and
 * deserialize look them up each time they run.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportMetadataResponse;

public final class SportLinkResponseSerializer implements Serializer {

    public static final SportLinkResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        SportLinkResponseSerializer sportLinkResponseSerializer = new SportLinkResponseSerializer();
        INSTANCE = sportLinkResponseSerializer;
        // The order of elements here fixes indices 0 to 5, and both childSerializers and the
        // switch in deserialize rely on it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.SportLinkResponse", sportLinkResponseSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("destination", false);
        pluginGeneratedSerialDescriptor.addElement("providers", false);
        pluginGeneratedSerialDescriptor.addElement("articleId", false);
        pluginGeneratedSerialDescriptor.addElement("shareUrl", false);
        pluginGeneratedSerialDescriptor.addElement("metadata", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] lazySerializerArr = SportLinkResponse.$childSerializers;
        Object[] serializers = new SerializableType[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        // Destination uses its lazy serializer as is, while providers, articleId, shareUrl and
        // metadata go through toSharedIfNeeded. These four are the same elements that deserialize
        // reads with decodeNullableSerializableElement.
        serializers[1] = lazySerializerArr[1].getValue();
        serializers[2] = ComposeNotificationUtils.toSharedIfNeeded((SerializableType) lazySerializerArr[2].getValue());
        serializers[3] = ComposeNotificationUtils.toSharedIfNeeded(stringSerializer);
        serializers[4] = ComposeNotificationUtils.toSharedIfNeeded(stringSerializer);
        serializers[5] = ComposeNotificationUtils.toSharedIfNeeded(SportMetadataResponseSerializer.INSTANCE);
        return (SerializableType[]) serializers;
    }

    @Override
    public final void serialize(ValueWriter valueWriter, Object value) {
        SportLinkResponse sportLinkResponse = (SportLinkResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = valueWriter.beginStructure(serialDescriptor);
        SportLinkResponse.write$Self$sportdatamodule(sportLinkResponse, compositeEncoder, serialDescriptor);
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
        LazySerializer[] lazySerializerArr = SportLinkResponse.$childSerializers;
        boolean decoding = true;
        // Bits 1, 2, 4, 8, 16 and 32 mark indices 0 to 5. Reading only id and shareUrl gives 1 |
        // 16 = 17, and reading all six gives 63.
        int readMask = 0;
        String id = null;
        ItemType destination = null;
        List providers = null;
        String articleId = null;
        String shareUrl = null;
        SportMetadataResponse metadata = null;
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    // The destination read so far is passed in as the previous value. On the first
                    // read it is null.
                    destination = (ItemType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (Factory) lazySerializerArr[1].getValue(), destination);
                    readMask |= 2;
                    break;
                case 2:
                    // Indices 2 to 5 are read as nullable, so an element that is present can still
                    // leave its field null while its mask bit is set.
                    providers = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (Factory) lazySerializerArr[2].getValue());
                    readMask |= 4;
                    break;
                case 3:
                    articleId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE);
                    readMask |= 8;
                    break;
                case 4:
                    shareUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE);
                    readMask |= 16;
                    break;
                case 5:
                    metadata = (SportMetadataResponse) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, SportMetadataResponseSerializer.INSTANCE);
                    readMask |= 32;
                    break;
                default:
                    // An index outside -1 to 5 goes to throwUnknownField. If that call returns,
                    // the method returns null without ending the structure.
                    VariantHolder.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A field that never appeared stays null, and its mask bit stays clear.
        return new SportLinkResponse(readMask, id, destination, providers, articleId, shareUrl, metadata, null);
    }
}
