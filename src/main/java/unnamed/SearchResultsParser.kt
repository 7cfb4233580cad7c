/*
 * Fetches a search response string through remoteSource on the IO dispatcher and turns its JSON
 * into a QueryResult of sections and items. The suspend fetch wraps both the call and the parse in
 * runCatching, so any exception comes back as a failed Result instead of being thrown. The parse
 * drops empty sections, picks each section's layout, fixes each item's letterform and image
 * layers, and copies the response's query metadata into every item's tracking.
 */
package unnamed

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Result
import unnamed.CarQueryListingSection as SearchSection
import unnamed.SearchResponseItem as SearchResponseItemJson

class SearchResultsParser(
    val remoteSource: PreferenceStore3,
    val dispatchers: EventRepository,
    val cache: ScoreMapper
) {

    /**
     * Both the remote call and the parse run on Dispatchers.IO, and serialization errors end up in
     * the Result along with fetch errors.
     */
    suspend fun fetchSearchResults(searchTerm: String, page: Int, tier: SizeVariant): Result<QueryResult> =
        withContext(Dispatchers.IO) {
            runCatching { parseSearchResponse(remoteSource.fetchSearch(searchTerm, page, tier)) }
        }

    companion object {

        /**
         * Decoding is lenient and ignores unknown keys, so extra fields don't fail the parse, but
         * missing required fields still throw. A new Json instance is built on each call.
         */
        fun parseSearchResponse(input: String): QueryResult {
            val data = kotlinx.serialization.json.Json {
                isLenient = true
                ignoreUnknownKeys = true
            }.decodeFromString(SearchResponseJsonHolder.serializer(), input).data

            val queryData = data.metadata.query

            // Sections with no items are dropped, so the result never holds an empty section.
            val sections = data.sections.filter { section ->

                section.items.any()
            }.map { section ->
                val type = when {
                    // The group-topics section is always condensed, whatever layout the payload
                    // declares.
                    section.id == "group-topics" -> SectionLayoutType.Condensed
                    else -> when (section.layout) {
                        SearchLayoutEnum.Default -> SectionLayoutType.Default
                        SearchLayoutEnum.Condensed -> SectionLayoutType.Condensed
                    }
                }
                val items = section.items.map { item: SearchResponseItemJson ->
                    val name = item.identifier
                    val title = item.title
                    val subtitle = item.subtitle
                    val image = item.image

                    // Both the letterform image layers and the square replacement image read the
                    // final value. For example, letterform "#" with title "9 lives" becomes "L",
                    // while a title with no letters keeps "#".
                    var letterform = item.letterform

                    if (!letterform[0].isLetter()) {
                        //use the first letter in the item title
                        //if there are no letters in the title keep the given letterform
                        title.find { it.isLetter() }?.let { firstLetter ->
                            letterform = firstLetter.toString().uppercase(Locale.ROOT)
                        }
                    }

                    val url = item.url
                    val ratioFloat = section.ratio.toFloat()

                    // Null when the item has no image or the image has no components.
                    val componentItems: List<ComponentItem>? = image?.components?.map {
                        val style = when (it.type) {
                            ImageLayerType.Fill -> ProductStyle.Fill
                            ImageLayerType.Promo -> ProductStyle.Promo
                            ImageLayerType.Badge -> ProductStyle.Badge
                            ImageLayerType.Gel -> ProductStyle.Gel
                            ImageLayerType.Letterform -> ProductStyle.Letterform
                            ImageLayerType.Blocks -> ProductStyle.Blocks
                        }

                        //letterform layers whose text doesn't start with a letter use the item's letterform
                        val text = when {
                            // Only letterform layers are rewritten. Other layer types keep their
                            // text even when it starts with a non-letter.
                            style == ProductStyle.Letterform && !it.text[0].isLetter() -> letterform
                            else -> it.text
                        }

                        // Colours other than the five known constants map to null instead of
                        // failing the parse.
                        val color = when (it.color) {
                            ImageLayerColorSerializer.INVERSE -> ImageLayerColor.Inverse
                            ImageLayerColorSerializer.PLACEHOLDER -> ImageLayerColor.Placeholder
                            ImageLayerColorSerializer.PRODUCT -> ImageLayerColor.Product
                            ImageLayerColorSerializer.STANDARD -> ImageLayerColor.Standard
                            ImageLayerColorSerializer.WHITE -> ImageLayerColor.White
                            else -> null
                        }

                        ComponentItem(
                            style = style,
                            text = text,
                            color = color
                        )
                    }

                    // An absent component list becomes empty. In a condensed section that counts
                    // as having only fill or blocks layers, so it triggers the square replacement
                    // below.
                    val finalComponents = if (componentItems == null) {
                        emptyList()
                    }
                    else{
                        componentItems
                    }
                    // condensed items with no layers other than fill or blocks
                    // are drawn as a square letterform instead
                    val readyToRenderComponents = finalComponents.any { (style, _, _) ->
                        style != ProductStyle.Fill && style != ProductStyle.Blocks
                    }.not()

                    // In a condensed section whose layers are all Fill or Blocks, the ratio is
                    // forced to 1. The layers are replaced by a Product fill and an Inverse
                    // letterform showing the item's letterform. The image url is kept either way.
                    val imageLayout = ImageLayout(
                        ratio = if (type == SectionLayoutType.Condensed && readyToRenderComponents) {
                            1f
                        } else {
                            ratioFloat
                        },
                        url = image?.url,
                        components = if (type == SectionLayoutType.Condensed && readyToRenderComponents) {
                            listOf(
                                ComponentItem(
                                    style = ProductStyle.Fill,
                                    text = "background",
                                    color = ImageLayerColor.Product
                                ), ComponentItem(
                                    style = ProductStyle.Letterform,
                                    text = letterform,
                                    color = ImageLayerColor.Inverse
                                )
                            )
                        } else finalComponents
                    )
                    val tracking = item.tracking

                    // The tracking name depends only on the section id. group-topics and
                    // group-stories get their own names, and every other section shares
                    // search-result.
                    val searchTracking = SearchResultTracking(resourceId = tracking.resourceId,
                        attribution = tracking.attribution,
                        timestamp = tracking.timestamp,
                        name = if (section.id == "group-topics") "search-result-topics" else if (section.id == "group-stories") "search-result-stories" else "search-result",
                        apiResponseId = queryData)
                    val description = item.description
                    SearchResponseItemModel(name, title, subtitle, imageLayout, url, searchTracking, description)
                }
                SearchSection(
                    identifier = section.id,
                    layoutType = type,
                    items = items,
                    nextURL = section.next
                )
            }
            // Totals and paging come straight from the response metadata and ignore how many
            // sections survived the empty-section filter.
            val metadata = QueryResultMetadata(
                data.metadata.totalResults,
                data.metadata.userCookieId,
                data.metadata.pageSize,
                data.metadata.offset
            )
            return QueryResult(metadata, sections)
        }
    }
}
