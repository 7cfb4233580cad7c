package unnamed

import kotlin.time.Instant
import uk.co.quarator.android.sportdatamodule.api.models.SportBadge
import uk.co.quarator.android.sportdatamodule.api.models.SportImageSource

/**
 * A component of a topic page's content (ComposeSportUtils.mapPageItems builds one per page item
 * response; Topic3 holds them as its items). Written from that mapping: each holds what the mapping
 * hands it.
 */
sealed interface PageComponent : ItemData3

data class BillboardPromoComponent(val data: BillboardPromoData) : PageComponent

/** The billboard promo with its kicker: the first commit's BillboardPromoItem, under the name the mapping gives it. */
typealias BillboardPromoData = BillboardPromoItem

data class BillboardPromo(
    val languageCode: String,
    val text: String,
    val subText: String?,
    val updated: Instant?,
    val image: ImageModel?,
    val link: SportLink,
    val topic: SportTopic?,
    val badges: List<SportBadge>?,
    val callToAction: CallToAction?,
)

/**
 * A promo of a collection or carousel, as SharedHelpers.mapStoryPromo maps a story promo response:
 * the first commit's StoryPromo2, with the names it gives its image, topic and badge types.
 */
typealias StoryPromoModel = StoryPromo2

typealias StoryImage = ImageModel

typealias StoryTopic = SportTopic

typealias NoformatImAwareImpl = SportBadge

data class ImageMetadata(val altText: String, val caption: String?, val copyright: String?)

data class ImageModel(val metadata: ImageMetadata, val source: SportImageSource)

data class CallToAction(val url: String, val text: String, val product: ProductType?)

/** The product a call to action leads to (the response's product, by ordinal). */
enum class ProductType { BITESIZE, FOOD, IPLAYER, NEWS, SOUNDS, SPORT, WEATHER }

data class ContainerComponent(val components: List<PageComponent>?) : PageComponent

data class ContainerTimestampComponent(val timestamp: ContainerTimestamp) : PageComponent

data class CopyrightComponent(val copyright: Copyright) : PageComponent

object DividerComponent : PageComponent

/** The ad slot of a page's ad placeholder (the response's placeholder type, by ordinal). */
enum class AdSlotType { BANNER, LEADERBOARD, MPU }

data class AdPlaceholder(val slotType: AdSlotType)

data class AdPlaceholderComponent(val placeholder: AdPlaceholder) : PageComponent

data class CollectionHeader(val link: SportLink?, val title: String, val subtitle: String?)

/** The header's data as the mapping first reads it: the same three values. */
typealias CollectionHeaderData = CollectionHeader

data class HierarchicalCollectionComponent(val header: CollectionHeader?, val promos: List<StoryPromoModel>) : PageComponent

data class ImageItem(val metadata: ImageMetadata, val source: SportImageSource, val link: SportLink?)

data class ImageComponent(val image: ImageItem) : PageComponent

data class LinkPromo(val text: String, val link: SportLink, val topic: SportTopic?)

data class LinkPromoData(val promo: LinkPromo)

data class LinkPromoComponent(val data: LinkPromoData) : PageComponent

/** Whether a list's entries are numbered (the response's ordering, by ordinal). */
enum class ListOrdering { UNORDERED, ORDERED }

data class ListData(val ordering: ListOrdering, val entries: List<RichTextItem>)

data class ListComponent(val data: ListData) : PageComponent

data class MediaMetadata(
    val timestamp: Instant?,
    val title: String?,
    val summary: String?,
    val caption: String?,
    val guidanceMessage: String?,
    val shareUrl: String?,
)

data class Media(val source: MediaSource, val metadata: MediaMetadata?, val image: SportImageSource?)

data class MediaComponent(val media: Media) : PageComponent

data class MyTopicsHeaderComponent(val link: SportLink, val title: String, val buttonText: String) : PageComponent

data class PortraitVideoCarouselComponent(val header: CollectionHeader?, val promos: List<StoryPromoModel>) : PageComponent

data class RichTextComponent(val text: RichTextItem) : PageComponent

data class SimpleCollectionComponent(val header: CollectionHeader?, val promos: List<StoryPromoModel>) : PageComponent

data class SimpleGridComponent(val header: CollectionHeader?, val promos: List<StoryPromoModel>) : PageComponent

data class SliceTitleComponent(val title: SliceTitle) : PageComponent

data class SocialEmbed(val id: String, val url: String)

data class SocialEmbedComponent(val embed: SocialEmbed) : PageComponent

data class StoryPromoComponent(val promo: StoryPromoModel) : PageComponent

/** A topics carousel's selection before any topic is chosen (the only one mapPageItems makes). */
object EmptyTopicSelection

data class TopicsCarouselComponent(val selection: EmptyTopicSelection) : PageComponent

/** A topic page's header as mapPageItems builds it (ComposeSportUtils imports it as TopicHeader). */
data class PageTopicHeader(
    val name: String,
    val description: String?,
    val badge: SportImageSource?,
    val link: SportLink,
    val uasResourceId: String,
)

/** The key a topic header's follow button follows under: the page topic's id. */
data class FollowKey(val id: String)

data class TopicHeaderComponent(val header: PageTopicHeader, val followState: FollowState2, val followKey: FollowKey?) : PageComponent

data class TopicUpsellComponent(val link: SportLink, val heading: String, val buttonText: String) : PageComponent
