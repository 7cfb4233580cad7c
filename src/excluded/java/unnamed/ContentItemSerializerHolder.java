/*
 * Builds the polymorphic serializer for the ContentItem type. It hands over the type's fully
 * qualified name, a tracker for the base class, one tracker per concrete subtype and one
 * serializer per subtype, followed by an empty annotation array. Both arrays hold 37 entries in
 * the same alphabetical order, so the nth class tracker and the nth serializer describe the same
 * subtype. For example, entry 1 is Advert with AdvertSerializer, and entry 37 is
 * WeatherPromoSummary with WeatherPromoSummarySerializer.
 */
package unnamed;

import java.lang.annotation.Annotation;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Advert;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Billboard;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Byline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CallToActionBanner;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Copyright;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUK2026;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUSMidterms2026;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.EventPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Headline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeroCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HierarchicalCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ImageContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ModalButton;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionTitle;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimpleCollection;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SimplePromoGrid;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SocialEmbed;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Timestamp;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicCarousel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicChipList;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicContainer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.VideoPortraitStory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.WeatherPromoSummary;

/**
 * Holds no state of its own. Its only job is to produce the ContentItem serializer on request.
 */
public final class ContentItemSerializerHolder {
    /**
     * Shared singleton through which callers reach serializer(); creating another holder gains
     * nothing because the class keeps no fields.
     */
    public static final ContentItemSerializerHolder INSTANCE = new ContentItemSerializerHolder();

    /**
     * Each call builds a fresh TelemetrySerializer along with fresh trackers from ClassReflector.
     * Callers that need the serializer often can keep the returned value rather than calling
     * again. Adding a ContentItem subtype means adding its tracker and its serializer at the same
     * position in both arrays, keeping the alphabetical order. Otherwise every entry after the
     * insertion point would be matched with its neighbour's serializer.
     */
    public final SerializableType serializer() {
        // One ClassReflector instance creates every tracker below, for the base class and for each
        // subtype.
        var factory = ClassReflector.INSTANCE;
        // The 35th entry is the unrecognised case. Its tracker is taken from
        // UnrecognisedContentItemSerializer.class, and its serializer is an EnumSerializer built
        // around UnrecognisedContentItemSerializer.INSTANCE. That EnumSerializer carries its own
        // fully qualified UnrecognisedContentItem name and no annotations; every other slot uses a
        // ready-made INSTANCE. The outer annotation array is also empty.
        return new TelemetrySerializer(
            "uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem",
            factory.createTracker(ContentItem.class),
            new TypeDescriptor[] {
                factory.createTracker(Advert.class),
                factory.createTracker(Billboard.class),
                factory.createTracker(Byline.class),
                factory.createTracker(CallToActionBanner.class),
                factory.createTracker(Carousel.class),
                factory.createTracker(CollectionHeader.class),
                factory.createTracker(ContentContainer.class),
                factory.createTracker(ContentList.class),
                factory.createTracker(Copyright.class),
                factory.createTracker(ElectionUK2026.class),
                factory.createTracker(ElectionUSMidterms2026.class),
                factory.createTracker(EventPromo.class),
                factory.createTracker(HeadToHeadCollection.class),
                factory.createTracker(Headline.class),
                factory.createTracker(HeroCollection.class),
                factory.createTracker(HierarchicalCollection.class),
                factory.createTracker(ImageContainer.class),
                factory.createTracker(Media.class),
                factory.createTracker(ModalButton.class),
                factory.createTracker(RelatedTopic.class),
                factory.createTracker(SectionHeader.class),
                factory.createTracker(SectionTitle.class),
                factory.createTracker(SimpleCollection.class),
                factory.createTracker(SimplePromoGrid.class),
                factory.createTracker(SocialEmbed.class),
                factory.createTracker(StoryPromo.class),
                factory.createTracker(TextContainer.class),
                factory.createTracker(Timestamp.class),
                factory.createTracker(TimestampByline.class),
                factory.createTracker(TopicCarousel.class),
                factory.createTracker(TopicChipList.class),
                factory.createTracker(TopicContainer.class),
                factory.createTracker(TopicHeader.class),
                factory.createTracker(TopicUpsell.class),
                factory.createTracker(UnrecognisedContentItemSerializer.class),
                factory.createTracker(VideoPortraitStory.class),
                factory.createTracker(WeatherPromoSummary.class)
            },
            new SerializableType[] {
                AdvertSerializer.INSTANCE,
                BillboardSerializer.INSTANCE,
                BylineSerializer.INSTANCE,
                CallToActionBannerSerializer.INSTANCE,
                CarouselSerializer.INSTANCE,
                CollectionHeaderSerializer.INSTANCE,
                ContentContainerSerializer.INSTANCE,
                ContentListSerializer.INSTANCE,
                CopyrightSerializer.INSTANCE,
                ElectionUK2026Serializer.INSTANCE,
                ElectionUSMidterms2026Serializer.INSTANCE,
                EventPromoSerializer.INSTANCE,
                HeadToHeadCollectionSerializer.INSTANCE,
                HeadlineSerializer.INSTANCE,
                HeroCollectionSerializer.INSTANCE,
                HierarchicalCollectionSerializer.INSTANCE,
                ImageContainerSerializer.INSTANCE,
                MediaSerializer.INSTANCE,
                ModalButtonSerializer.INSTANCE,
                RelatedTopicSerializer.INSTANCE,
                SectionHeaderSerializer.INSTANCE,
                SectionTitleSerializer.INSTANCE,
                SimpleCollectionSerializer.INSTANCE,
                SimplePromoGridSerializer.INSTANCE,
                SocialEmbedSerializer.INSTANCE,
                StoryPromoSerializer.INSTANCE,
                TextContainerSerializer.INSTANCE,
                TimestampSerializer.INSTANCE,
                TimestampBylineSerializer.INSTANCE,
                TopicCarouselSerializer.INSTANCE,
                TopicChipListSerializer.INSTANCE,
                TopicContainerSerializer.INSTANCE,
                TopicHeaderSerializer.INSTANCE,
                TopicUpsellSerializer.INSTANCE,
                new EnumSerializer(
                    "uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem",
                    UnrecognisedContentItemSerializer.INSTANCE,
                    new Annotation[0]
                ),
                VideoPortraitStorySerializer.INSTANCE,
                WeatherPromoSummarySerializer.INSTANCE
            },
            new Annotation[0]
        );
    }
}
