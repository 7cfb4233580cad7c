/*
 * Encodes and decodes Link values against a static descriptor named "link" that has three
 * elements: destinations, trackers and shareUrl. serialize opens a structure writer and hands
 * field writing to Link's own write method. deserialize reads element indices until the reader
 * returns -1, decodes each field with Link's child serializers, and records which fields were seen
 * in a bit mask that is passed to the Link constructor.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link;

public final class LinkSerializer implements Serializer {
    public static final LinkSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        LinkSerializer linkSerializer = new LinkSerializer();
        INSTANCE = linkSerializer;
        // The count 3 matches the three elements added below. Their order sets the indices 0, 1
        // and 2 that deserialize relies on.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("link", linkSerializer, 3);
        generatedDescriptor.addElement("destinations", false);
        generatedDescriptor.addElement("trackers", false);
        // shareUrl is the only element added with true, and it is the one that deserialize reads
        // as nullable.
        generatedDescriptor.addElement("shareUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        Link link = (Link) value;
        // getClass acts as a null check and throws NullPointerException before any output is
        // written.
        link.getClass();

        SchemaDescriptor descriptor = LinkSerializer.descriptor;
        StructureWriter structureWriter = encoder.beginValue(descriptor);

        Link.write$Self$abl_model(link, structureWriter, descriptor);

        // The structure must be closed with the same descriptor after all fields are written.
        structureWriter.end(descriptor);
    }


    @Override
    public final Object deserialize(ValueReader decoder) {
        SchemaDescriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginValue(serialDescriptor);
        LazySerializer[] lazySerializerArr = Link.$childSerializers;
        List list = null;
        boolean reading = true;
        // Bit mask of the fields seen: 1 is destinations, 2 is trackers and 4 is shareUrl. For
        // example, input that contains only destinations and shareUrl ends with i = 5.
        int i = 0;
        List list2 = null;
        String str = null;
        while (reading) {
            int index = reader.nextIndex(serialDescriptor);
            // Index -1 ends the loop; 0 fills list2 (destinations), 1 fills list (trackers), and 2
            // fills str (shareUrl).
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            str = (String) reader.readNullable(serialDescriptor, 2, StringCodec.INSTANCE);
                            i |= 4;
                        } else {
                            // Any other index goes to throwUnknownField; the null return runs only
                            // if that call returns.
                            VariantHolder.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        // The list read so far is passed back in as the previous value for this
                        // element.
                        list = (List) reader.readElement(serialDescriptor, 1, (Factory) lazySerializerArr[1].getValue(), list);
                        i |= 2;
                    }
                } else {
                    list2 = (List) reader.readElement(serialDescriptor, 0, (Factory) lazySerializerArr[0].getValue(), list2);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        reader.end(serialDescriptor);
        // Fields that never appeared stay null, and the mask tells the constructor which ones were
        // present.
        return new Link(i, list2, list, str, null);
    }

    @Override
    public final SerializableType[] childSerializers() {
        LazySerializer[] lazySerializerArr = Link.$childSerializers;
        // The order matches the element indices, and the string codec for shareUrl is passed
        // through toSharedIfNeeded.
        return new SerializableType[]{(SerializableType) lazySerializerArr[0].getValue(), (SerializableType) lazySerializerArr[1].getValue(), ComposeNotificationUtils.toSharedIfNeeded(StringCodec.INSTANCE)};
    }
}
