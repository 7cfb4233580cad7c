/*
 * Supplies one of three objects held by a carousel, chosen by the id byte. Id 0 gives tertiary, id
 * 1 gives secondary, and any other value gives primary. Each field is read and cast at every
 * resolve call, so a field holding another type throws ClassCastException at that point.
 */
package unnamed;

public final class ProtoSupplier implements Factory2 {
    public final byte id;
    public final TopicCarousel2 carousel;

    public ProtoSupplier(TopicCarousel2 topicCarousel2, byte b) {
        this.id = b;
        this.carousel = topicCarousel2;
    }

    @Override
    public final Object resolve() {
        byte b = this.id;
        TopicCarousel2 topicCarousel2 = this.carousel;
        switch (b) {
            case 0:
                return (SessionInfoProxy) topicCarousel2.tertiary;
            case 1:
                return (SecondaryProxy) topicCarousel2.secondary;
            default:
                return (RemoteMetadataService) topicCarousel2.primary;
        }
    }
}
