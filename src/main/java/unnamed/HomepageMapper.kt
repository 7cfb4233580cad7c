package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel

/**
 * Maps the decoded personalised homepage (AttributeReader.loadHomepage) to the page it shows: a
 * content response is a [MappedContentPage] (its page navigation as the sections, its metadata as
 * the header, its content items as the blocks they are drawn as, its trackers as the stats), a resolver response a [RedirectPage]
 * to the resolved link's first destination (its destinations as the links). A content response
 * with items the schema does not recognise is refused unless [allowUnrecognised] is set; any other
 * response type too. The original body is not shown.
 */
object HomepageMapper {
    @JvmStatic
    fun toPage(model: StandardResponseModel, allowUnrecognised: Boolean): Any = when (model) {
        is ContentResponse -> {
            if (!allowUnrecognised && model.hasAnyUnrecognisedItems) {
                throw ContentParseException("The homepage has unrecognised items")
            }
            // The items are drawn as content blocks (DelegatingAdapter2.mapContentItem over a lenient
            // mapper: an item it does not recognise is left out).
            val mapper = DelegatingAdapter2(MapperContext(false, null))
            MappedContentPage(model.pageNavigation, model.metadata, model.getContentItems().mapNotNull { mapper.mapContentItem(it) }, model.trackers)
        }
        is ResolverResponse -> {
            val destinations = model.resolvedLink.destinations
            if (destinations.isEmpty()) throw ContentParseException("The homepage redirect has no destination")
            RedirectPage(RedirectPage.Target(destinations[0].url, destinations))
        }
        else -> throw ContentParseException("Unexpected homepage response: ${model.javaClass.simpleName}")
    }
}

/**
 * A content page as HomepageMapper makes it. The pending `ContentPage` is the content route
 * (another shape under the name), so AttributeReader reads this type through an import alias
 *.
 */
class MappedContentPage(
    @JvmField val sections: Any?,
    @JvmField val header: Any?,
    @JvmField val items: List<Any?>,
    @JvmField val stats: Any?,
)
