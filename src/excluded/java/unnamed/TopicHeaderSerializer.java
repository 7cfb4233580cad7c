/*
 * Serializer for TopicHeader, registered under the serial name TopicHeader, with five elements: a
 * required title and optional subtitle, image, followButton and notificationButton. Each element
 * is decoded with its own serializer (Text, Image, FollowButton or NotificationButton), and all
 * but the title are read as nullable. Decoding loops until the decoder reports no more elements,
 * tracks which arrived in a bit mask and passes the mask and values to the TopicHeader
 * constructor. Encoding goes through the model's write method.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.NotificationButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text;

public final class TopicHeaderSerializer implements GeneratedSerializer {
    public static final TopicHeaderSerializer INSTANCE = new TopicHeaderSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor sp = new PluginGeneratedSerialDescriptor("TopicHeader", INSTANCE, 5);
        // true marks an element as optional in the descriptor, and only title is false.
        sp.addElement("title", false);
        sp.addElement("subtitle", true);
        sp.addElement("image", true);
        sp.addElement("followButton", true);
        sp.addElement("notificationButton", true);
        descriptor = sp;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0 to 4, and only the title serializer is not
        // nullable.
        return new KSerializer[]{TextSerializer.INSTANCE, Notification.nullable(TextSerializer.INSTANCE), Notification.nullable(ImageSerializer.INSTANCE), Notification.nullable(FollowButtonSerializer.INSTANCE), Notification.nullable(NotificationButtonSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Text title = null;
        Text subtitle = null;
        NotificationButton notificationButton = null;
        FollowButton followButton = null;
        Image image = null;
        // Bits are title 1, subtitle 2, image 4, followButton 8 and notificationButton 16. Input
        // with only title and image gives 5.
        int i = 0;
        int running = 1;
        // Elements that are not reported remain null.
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The title is decoded as a non-null value, with the title read so far passed
                    // as the previous value.
                    title = (Text) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TextSerializer.INSTANCE, title);
                    i |= 1;
                } else if (index == 1) {
                    subtitle = (Text) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TextSerializer.INSTANCE);
                    i |= 2;
                } else if (index == 2) {
                    image = (Image) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ImageSerializer.INSTANCE);
                    i |= 4;
                } else if (index == 3) {
                    followButton = (FollowButton) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FollowButtonSerializer.INSTANCE);
                    i |= 8;
                } else {
                    if (index != 4) {
                        // Indices above 4 are unknown fields and end decoding through ErrorUtils.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                    }
                    notificationButton = (NotificationButton) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, NotificationButtonSerializer.INSTANCE);
                    i |= 16;
                }
            } else {
                running = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TopicHeader(i, title, subtitle, image, followButton, notificationButton, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((TopicHeader) obj).getClass();
        // The value has already been checked for null before the structure is begun.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        TopicHeader.write$Self$abl_model((TopicHeader) obj, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
