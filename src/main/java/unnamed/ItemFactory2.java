/*
 * Maps content models into list items for display. buildItems turns a TopicSummary into at most
 * one TopicPageItem, choosing the layout by the topic type's ordinal. It resolves an optional
 * promo image, an optional linked topic, a badge, a destination built from the link's payload and
 * trackers, and an optional last-update stamp. buildDetails turns a DisplayItem into one TextItem
 * whose markup and spacing depend on the display type. Both methods read from the MappingContext
 * supplied at construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ItemFactory2 {
    /**
     * Null when the GamaFeature constructor is used. Both builder methods dereference it, so they
     * need an instance made with a MappingContext.
     */
    public final MappingContext resourceProvider;

    /**
     * The GAMA request role (TaggedDispatcher kind 2's acceptResult hands its load results to this
     * feature); this shape keeps no resource provider.
     */
    public GamaFeature gamaFeature;

    public ItemFactory2(MappingContext resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ItemFactory2(GamaFeature gamaFeature) {
        this.resourceProvider = null;
        this.gamaFeature = gamaFeature;
    }

    /**
     * Ordinal 0 builds an expanded card with subtitle, and ordinal 1 a horizontally expanding card
     * without one. Ordinals 2 and 3 return an empty list, and anything else goes to
     * throwNoWhenBranchMatched.
     */
    public List buildItems(TopicSummary topic) {
        String topicId = topic.id;
        // Used as the only image size when the image format offers none of its own.
        Integer size720 = 720;
        MappingContext resources = this.resourceProvider;
        Context context = resources.androidContext;
        TopicType type = topic.type;
        LastUpdatedTime lastUpdated = topic.lastUpdated;
        String title = topic.title;
        Link2 webpage = topic.link;
        String subtitle = topic.subtitle;
        // The link and its trackers are read before the type is checked, so topic.link must be
        // non-null even for types that return an empty list.
        List trackers = webpage.trackers;
        LinkPresentation presentation = webpage.presentation;
        TopicReference topicRef = topic.topicRef;
        ImagePromo imagePromo = topic.imagePromo;
        List badges = topic.badges;

        int i = type.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2 && i != 3) {
                    ExceptionUtils.throwNoWhenBranchMatched();
                    return null;
                }
                // Ordinals 2 and 3 yield an empty list and never read the image, topic reference
                // or badges.
                return EmptyList.INSTANCE;
            }
            PromoImage promoImage = null;
            if (imagePromo != null) {
                ImageData image = imagePromo.image;
                String url = image.url;
                // A promo image is produced only when the image has a URL. Otherwise the content
                // carries no image.
                if (url != null) {
                    ComposeUtils7 imageBg = image.format;
                    List sizes = CollectionsKt.listOf(size720);
                    List sizes2;
                    // FixedSizeImage supplies its own sizes. ResizableImage supplies its sizes
                    // unless they are null, and then [720] is used. Any other format also gets
                    // [720].
                    if (imageBg instanceof FixedSizeImage) {
                        sizes2 = ((FixedSizeImage) imageBg).sizes;
                    } else if (imageBg instanceof ResizableImage) {
                        List temp = ((ResizableImage) imageBg).sizes;
                        sizes2 = temp != null ? temp : sizes;
                    } else {
                        sizes2 = sizes;
                    }
                    PromoAspectRatioData aspectRatio = new PromoAspectRatioData(image.aspectRatio);
                    Metadata2 md = new Metadata2(sizes2, aspectRatio);
                    promoImage = new PromoImage(url, md);
                }
            }
            Topic4 promoTopic = null;
            if (topicRef != null) {
                String topicName = topicRef.name;
                Link2 link = topicRef.link;
                StateNineteenData topicDestination = null;
                // The linked topic gets a destination only when its reference carries a link.
                // Otherwise the Topic4 is built with a null destination.
                if (link != null) {
                    // The payload is tagged with the simple class name of the link's presentation,
                    // so a null presentation throws here.
                    String presentationName = link.presentation.getClass().getSimpleName();
                    List linkPayloads = CollectionsKt.listOf(new Payload(link, presentationName));
                    ArrayList linkTrackers = ComposeUtils3.toUkcList(link.trackers);
                    topicDestination = new StateNineteenData(linkPayloads, linkTrackers);
                }
                // The content description is a string resource formatted with the topic name.
                String topicContentDescription = context.getString(2131952632, topicName);
                promoTopic = new Topic4(topicDestination, topicName, topicContentDescription);
            }
            TitleBadge imageBadge = CardMapper.pickActiveStatus(badges);
            ExpandMode expandMode = ExpandMode.ExpandHorizontally;
            Content5 content = new Content5(promoImage, promoTopic, imageBadge, expandMode);
            String presentationName = presentation.getClass().getSimpleName();
            List payloads = CollectionsKt.listOf(new Payload(webpage, presentationName));
            ArrayList webpageTrackers = ComposeUtils3.toUkcList(trackers);
            StateNineteenData destination = new StateNineteenData(payloads, webpageTrackers);
            MediaInfo promoBadges = new CardMapper(resources).findMediaInfo(badges);
            LastUpdateInfo lastUpdateTime = null;
            if (lastUpdated != null) {
                lastUpdateTime = new LastUpdateInfo(lastUpdated.getTime(), topicId);
            }
            // The same ThcLevel is passed for both level arguments.
            ThcLevel level = ThcLevel.Theme;
            return CollectionsKt.listOf(new TopicPageItem(title, content, destination, lastUpdateTime, promoBadges, level, level));
        }

        // Ordinal 0 repeats the ordinal 1 steps. It differs only in using ExpandedContent with the
        // subtitle and a true flag, and in using ExpandMode.ExpandFully.
        PromoImage promoImage2 = null;
        if (imagePromo != null) {
            ImageData image2 = imagePromo.image;
            String url2 = image2.url;
            if (url2 != null) {
                ComposeUtils7 imageBg2 = image2.format;
                List singleton = CollectionsKt.listOf(size720);
                List sizes2;
                if (imageBg2 instanceof FixedSizeImage) {
                    sizes2 = ((FixedSizeImage) imageBg2).sizes;
                } else if (imageBg2 instanceof ResizableImage) {
                    List temp = ((ResizableImage) imageBg2).sizes;
                    sizes2 = temp != null ? temp : singleton;
                } else {
                    sizes2 = singleton;
                }
                PromoAspectRatioData aspectRatio = new PromoAspectRatioData(image2.aspectRatio);
                Metadata2 md2 = new Metadata2(sizes2, aspectRatio);
                promoImage2 = new PromoImage(url2, md2);
            }
        }
        Topic4 promoTopic2 = null;
        if (topicRef != null) {
            String topicName2 = topicRef.name;
            Link2 link2 = topicRef.link;
            StateNineteenData topicDestination2 = null;
            if (link2 != null) {
                String presentationName2 = link2.presentation.getClass().getSimpleName();
                List linkPayloads2 = CollectionsKt.listOf(new Payload(link2, presentationName2));
                ArrayList linkTrackers2 = ComposeUtils3.toUkcList(link2.trackers);
                topicDestination2 = new StateNineteenData(linkPayloads2, linkTrackers2);
            }
            String topicContentDescription2 = context.getString(2131952632, topicName2);
            promoTopic2 = new Topic4(topicDestination2, topicName2, topicContentDescription2);
        }
        TitleBadge imageBadge2 = CardMapper.pickActiveStatus(badges);
        ExpandMode expandMode2 = ExpandMode.ExpandFully;
        ExpandedContent content2 = new ExpandedContent(promoImage2, subtitle, promoTopic2, imageBadge2, true, expandMode2);
        String presentationName2 = presentation.getClass().getSimpleName();
        List payloads2 = CollectionsKt.listOf(new Payload(webpage, presentationName2));
        ArrayList webpageTrackers2 = ComposeUtils3.toUkcList(trackers);
        StateNineteenData destination2 = new StateNineteenData(payloads2, webpageTrackers2);
        MediaInfo promoBadges2 = new CardMapper(resources).findMediaInfo(badges);
        LastUpdateInfo lastUpdateTime2 = null;
        if (lastUpdated != null) {
            lastUpdateTime2 = new LastUpdateInfo(lastUpdated.getTime(), topicId);
        }
        ThcLevel level2 = ThcLevel.Theme;
        return CollectionsKt.listOf(new TopicPageItem(title, content2, destination2, lastUpdateTime2, promoBadges2, level2, level2));
    }

    /**
     * Ordinal 0 asks SportAppAdapter for text ranges and keeps Theme spacing. Ordinal 1 covers the
     * whole text with one range and uses None spacing. Any other ordinal goes to
     * throwNoWhenBranchMatched.
     */
    public List buildDetails(DisplayItem displayItem) {
        TextContent content = displayItem.content;
        String text = content.text;
        DisplayType type = displayItem.type;
        int i = type.ordinal();
        List markups;
        if (i != 0) {
            if (i != 1) {
                ExceptionUtils.throwNoWhenBranchMatched();
                return null;
            }
            int length = text.length();
            // For example, text "Hello" gives FullTextRange(5).
            markups = CollectionsKt.listOf(new FullTextRange(length));
        } else {
            MappingContext resources = this.resourceProvider;
            markups = new SportAppAdapter(resources).toTextRanges(content);
        }
        ThcLevel spacing = ThcLevel.Theme;
        int i2 = type.ordinal();
        // The ordinal is checked a second time to pick spacing. This check mirrors the first and
        // cannot reach its fallback with a value the first accepted.
        if (i2 != 0) {
            if (i2 != 1) {
                ExceptionUtils.throwNoWhenBranchMatched();
                return null;
            }
            spacing = ThcLevel.None;
        }
        return CollectionsKt.listOf(new TextItem(text, markups, spacing));
    }
}
