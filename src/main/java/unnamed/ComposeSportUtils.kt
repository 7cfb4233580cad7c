/*
 * Turns a list of sport page response items into UI page components, and also offers a helper that
 * reads a big-endian 64-bit value from a byte array. mapPageItems walks the items in order and
 * dispatches on each item's concrete response type. Each branch copies fields into component
 * models, handing links, images, topics, badges, rich text and story promos to the SportMappers
 * and SharedHelpers converters. Container items recurse with a null topic context, so only
 * top-level topic headers see the caller's follow state. Unrecognised items and empty containers
 * are dropped, while an unexpected enum ordinal or an unmatched type makes the whole call return
 * null.
 */
@file:JvmName("ComposeSportUtils")

package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.BillboardPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ContainerTimestampItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.CopyrightItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.DividerItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.GamaPlaceholderItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.HierarchicalCollectionItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ImageItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.LinkPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.ListItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MediaItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.MyTopicsHeaderDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.PortraitVideoCarouselItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleCollectionItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SimpleGridItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SliceTitleItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.SocialEmbedItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.StoryPromoItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicHeaderItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicUpsellDataResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.TopicsCarouselItemResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.UnrecognisedPageItem
import unnamed.FollowContext as TopicContext
import unnamed.FollowState2 as FollowState
import unnamed.PageTopicHeader as TopicHeader
import unnamed.SportLink as LinkModel
import unnamed.SportLinkDestination as LinkType
import unnamed.UtilityHelpers.Companion as SportMappers

/**
 * Reads eight bytes starting at index i, most significant byte first; i through i + 7 must lie
 * inside input, or an ArrayIndexOutOfBoundsException is thrown.
 */
fun readLong(i: Int, input: ByteArray): Long {
    // Each byte is masked with 0xff before shifting, so a negative byte such as -1 becomes 0xff
    // rather than sign-extending into the higher bytes; for example, bytes 00 00 00 00 00 00 01 00
    // build 256 here.
    val high = ((input[i].toLong() and 0xffL) shl 56) or
            ((input[i + 1].toLong() and 0xffL) shl 48) or
            ((input[i + 2].toLong() and 0xffL) shl 40) or
            ((input[i + 3].toLong() and 0xffL) shl 32) or
            ((input[i + 4].toLong() and 0xffL) shl 24) or
            ((input[i + 5].toLong() and 0xffL) shl 16) or
            ((input[i + 6].toLong() and 0xffL) shl 8)
    // The last byte fills bits 0 to 7 without a shift; a first byte of 0x80 with the rest zero
    // yields Long.MIN_VALUE, because bit 63 is the sign bit.
    return (input[i + 7].toLong() and 0xffL) or high
}

/**
 * Returns a new list that keeps the input order, or null if any item hits an unmatched type or an
 * out-of-range enum ordinal; in that case, components already mapped in this call are discarded.
 */
fun mapPageItems(items: ArrayList<PageItem>, topicContext: TopicContext?): ArrayList<PageComponent>? {
    val components = ArrayList<PageComponent>()
    for (item in items) {
        // Each branch yields either a component or null; a null here only skips the item, unlike
        // the inner return null statements, which leave the whole function.
        val component: PageComponent? = when (item) {
            is BillboardPromoItemResponse -> {
                val data = item.data
                val kicker = data.kicker
                val promo = data.promo
                val languageCode = promo.languageCode
                val text = promo.text
                val subText = promo.subText
                val updated = promo.updated
                val image = promo.image
                // The image is optional: its metadata and source are converted only when present,
                // otherwise the promo carries a null image model.
                val imageModel = if (image != null) {
                    val metadata = image.metadata
                    val imageMetadata = ImageMetadata(metadata.altText, metadata.caption, metadata.copyright)
                    val imageSource = SportMappers.mapImageSource(image.source)
                    ImageModel(imageMetadata, imageSource)
                } else {
                    null
                }
                val link = SportMappers.mapLink(promo.link)
                val topic = promo.topic
                val topicModel = if (topic != null) SportMappers.mapTopic(topic) else null
                // Badges stay null when the response has none, which keeps "no badges" separate
                // from an empty list.
                val badges = promo.badges?.map { badge -> SportMappers.mapBadge(badge) }
                val cta = promo.cta
                // The call to action and its product are both optional; a missing product gives a
                // call to action with a null product type rather than dropping it.
                val callToAction = if (cta != null) {
                    val url = cta.url
                    val ctaText = cta.text
                    val product = cta.product
                    val productType = if (product != null) {
                        // Matches by ordinal, so ordinal 0 becomes BITESIZE through ordinal 6
                        // becoming WEATHER; the response enum's declaration order must line up
                        // with this table.
                        when (product.ordinal) {
                            0 -> ProductType.BITESIZE
                            1 -> ProductType.FOOD
                            2 -> ProductType.IPLAYER
                            3 -> ProductType.NEWS
                            4 -> ProductType.SOUNDS
                            5 -> ProductType.SPORT
                            6 -> ProductType.WEATHER
                            else -> {
                                WhenBranches.noMatch()
                                // This return leaves mapPageItems itself, not just the when
                                // expression, so one unknown product on any item makes the whole
                                // page map to null.
                                return null
                            }
                        }
                    } else {
                        null
                    }
                    CallToAction(url, ctaText, productType)
                } else {
                    null
                }
                val billboardPromo = BillboardPromo(languageCode, text, subText, updated, imageModel, link, topicModel, badges, callToAction)
                BillboardPromoComponent(BillboardPromoData(kicker, billboardPromo))
            }
            is ContainerItemResponse -> {
                // Null entries are filtered out into a fresh list before the recursion, which
                // needs an ArrayList of non-null items.
                val nestedItems = item.data.items.filterNotNullTo(ArrayList<PageItem>())
                // A container with no non-null children adds nothing to the output at all.
                if (nestedItems.isEmpty()) {
                    null
                } else {
                    // Nested items get a null topic context, so a topic header inside a container
                    // falls back to NOT_FOLLOWABLE; if the nested call returns null, that null is
                    // passed on to ContainerComponent unchanged.
                    val nestedComponents = mapPageItems(nestedItems, null)
                    ContainerComponent(nestedComponents)
                }
            }
            is ContainerTimestampItemResponse -> {
                val data = item.data
                val timestamp = data.timestamp
                ContainerTimestampComponent(ContainerTimestamp(timestamp))
            }
            is CopyrightItemResponse -> {
                val data = item.data
                val text = data.text
                val lastUpdated = data.lastUpdated
                CopyrightComponent(Copyright(text, lastUpdated))
            }
            is DividerItemResponse -> DividerComponent
            is GamaPlaceholderItemResponse -> {
                val type = item.data.type
                // Ordinals 0, 1 and 2 select BANNER, LEADERBOARD and MPU; any other ordinal ends
                // the whole mapping with null.
                val slotType = when (type.ordinal) {
                    0 -> AdSlotType.BANNER
                    1 -> AdSlotType.LEADERBOARD
                    2 -> AdSlotType.MPU
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                AdPlaceholderComponent(AdPlaceholder(slotType))
            }
            is HierarchicalCollectionItemResponse -> {
                val data = item.data
                val title = data.title
                // The header exists only when a title exists; a link or subtitle without a title
                // is ignored.
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.data.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                // The intermediate header data is copied field by field into a CollectionHeader,
                // so header is null exactly when title is null.
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                HierarchicalCollectionComponent(header, promos)
            }
            is ImageItemResponse -> {
                val data = item.data
                val imageSource = SportMappers.mapImageSource(data.source)
                val metadata = data.metadata
                val imageMetadata = ImageMetadata(metadata.altText, metadata.caption, metadata.copyright)
                val link = data.link
                val linkModel = if (link != null) SportMappers.mapLink(link) else null
                ImageComponent(ImageItem(imageMetadata, imageSource, linkModel))
            }
            is LinkPromoItemResponse -> {
                val data = item.data
                val text = data.text
                val link = SportMappers.mapLink(data.link)
                val topic = data.topic
                val topicModel = if (topic != null) SportMappers.mapTopic(topic) else null
                LinkPromoComponent(LinkPromoData(LinkPromo(text, link, topicModel)))
            }
            is ListItemResponse -> {
                val ordering = item.data.ordering
                // Ordinal 0 is unordered and 1 is ordered; anything else ends the whole mapping
                // with null.
                val listOrdering = when (ordering.ordinal) {
                    0 -> ListOrdering.UNORDERED
                    1 -> ListOrdering.ORDERED
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                // Only each entry's data is passed to the rich-text mapper, and the entry order is
                // kept.
                val entries = item.data.items.map { entry -> SportMappers.mapRichText(entry.data) }
                ListComponent(ListData(listOrdering, entries))
            }
            is MediaItemResponse -> {
                val data = item.data
                val source = data.source
                val id = source.id
                val mediaSourceType = source.mediaSourceType
                // Ordinals 0, 1 and 2 map to AUDIO, VIDEO and VIDEO_TEXTUAL; any other media
                // source type ends the whole mapping with null.
                val mediaKind = when (mediaSourceType.ordinal) {
                    0 -> MediaKind.AUDIO
                    1 -> MediaKind.VIDEO
                    2 -> MediaKind.VIDEO_TEXTUAL
                    else -> {
                        WhenBranches.noMatch()
                        return null
                    }
                }
                val live = source.isLive
                val canAutoPlay = source.canAutoPlay
                val duration = source.duration
                val aspectRatio = source.aspectRatio
                val episodePid = source.episodePid
                val mediaSource = MediaSource(id, mediaKind, live, canAutoPlay, duration, aspectRatio, episodePid)
                val metadata = data.metadata
                // Metadata is optional, and when it is present all six fields are copied as they
                // are.
                val mediaMetadata = if (metadata != null) {
                    MediaMetadata(
                        metadata.timestamp, metadata.title, metadata.summary, metadata.caption,
                        metadata.guidanceMessage, metadata.shareUrl
                    )
                } else {
                    null
                }
                val imageSource = data.imageSource
                // The media image is optional and is converted only when a source is given.
                val image = if (imageSource != null) SportMappers.mapImageSource(imageSource) else null
                MediaComponent(Media(mediaSource, mediaMetadata, image))
            }
            is MyTopicsHeaderDataResponse -> {
                val data = item.data
                val title = data.title
                val buttonText = data.buttonText
                val buttonLink = data.buttonLink
                // The button link is wrapped as an ARTICLE destination with its other four fields
                // null, whatever the link points at.
                val link = LinkModel(buttonLink, LinkType.ARTICLE, null, null, null, null)
                MyTopicsHeaderComponent(link, title, buttonText)
            }
            is PortraitVideoCarouselItemResponse -> {
                val data = item.data
                val title = data.title
                // Like the collection branches, the header is built only when a title is present,
                // but here it is built directly without the intermediate header data.
                val header = if (title != null) {
                    val subtitle = data.subtitle
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    CollectionHeader(linkModel, title, subtitle)
                } else {
                    null
                }
                // Every promo goes through the shared story-promo mapper, so carousel, collection,
                // grid and single story promos are converted the same way.
                val promos = data.data.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                PortraitVideoCarouselComponent(header, promos)
            }
            is RichTextItemResponse -> RichTextComponent(SportMappers.mapRichText(item.data))
            is SimpleCollectionItemResponse -> {
                val data = item.data
                val title = data.title
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.promos.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                SimpleCollectionComponent(header, promos)
            }
            is SimpleGridItemResponse -> {
                val data = item.data
                val title = data.title
                val headerData = if (title != null) {
                    val link = data.link
                    val linkModel = if (link != null) SportMappers.mapLink(link) else null
                    val subtitle = data.subtitle
                    CollectionHeaderData(linkModel, title, subtitle)
                } else {
                    null
                }
                val promos = item.data.promos.map { promo -> SharedHelpers.mapStoryPromo(promo) }
                val header = if (headerData != null) {
                    CollectionHeader(headerData.link, headerData.title, headerData.subtitle)
                } else {
                    null
                }
                SimpleGridComponent(header, promos)
            }
            is SliceTitleItemResponse -> {
                val title = item.data.title
                SliceTitleComponent(SliceTitle(title))
            }
            is SocialEmbedItemResponse -> {
                val id = item.data.id
                val url = item.data.url
                SocialEmbedComponent(SocialEmbed(id, url))
            }
            is StoryPromoItemResponse -> StoryPromoComponent(SharedHelpers.mapStoryPromo(item.data))
            is TopicsCarouselItemResponse -> TopicsCarouselComponent(EmptyTopicSelection)
            is TopicHeaderItemResponse -> {
                // Without a context, for example inside a container, the header is NOT_FOLLOWABLE;
                // with a context, its follow state is used as given.
                val followState = if (topicContext != null) topicContext.followState else FollowState.NOT_FOLLOWABLE
                // The follow key is wrapped only when the context supplies one, so a context with
                // a null key still gives a null FollowKey.
                val contextKey = topicContext?.followKey
                val followKey = if (contextKey != null) FollowKey(contextKey) else null
                val topic = item.data.topic
                val name = topic.name
                val description = topic.description
                val badgeImage = topic.badgeImage
                // The badge image is optional, and the topic link is always mapped because it is
                // read without a null check.
                val badge = if (badgeImage != null) SportMappers.mapImageSource(badgeImage) else null
                val link = SportMappers.mapLink(topic.link)
                val uasResourceId = topic.uasResourceId
                TopicHeaderComponent(TopicHeader(name, description, badge, link, uasResourceId), followState, followKey)
            }
            is TopicUpsellDataResponse -> {
                val data = item.data
                val heading = data.heading
                val buttonText = data.buttonText
                val buttonLink = data.buttonLink
                // Built the same way as the my-topics header link: the button link is forced into
                // an ARTICLE destination with the remaining fields null.
                val link = LinkModel(buttonLink, LinkType.ARTICLE, null, null, null, null)
                TopicUpsellComponent(link, heading, buttonText)
            }
            is UnrecognisedPageItem -> null
            else -> {
                // Any response type not handled above also makes the whole call return null, after
                // WhenBranches.noMatch() is called.
                WhenBranches.noMatch()
                return null
            }
        }
        // Only non-null components are kept, so the result can be shorter than the input; for
        // example, three items, one of which is an empty container, give two components.
        if (component != null) {
            components.add(component)
        }
    }
    // An empty input list gives an empty list, not null.
    return components
}
