package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ContentResponse

/**
 * An article or live page's source (the content screen's page source): the article load of the
 * app's article API ([loader], ArticleSearchController's article role) for the page's URL (on the
 * host of the app's host setting, as the app's fetcher requests go: UrlSettings.resolve). A content
 * response is the loaded article: its items as the blocks they are drawn as (the same lenient
 * mapping as the homepage's: an item the mapper does not recognise is left out), its share URL and
 * name as the page to share, its trackers. A failure to connect is a NO_NETWORK failure, anything
 * else (an HTTP error, a document that does not decode, another response type) a GENERIC one.
 */
class ArticlePageSource(@JvmField val loader: ArticleSearchController) : LinkSettings {
    override suspend fun load(url: String): LoadResult = try {
        when (val model = loader.loadArticle(UrlSettings.resolve(url))) {
            is ContentResponse -> {
                val mapper = DelegatingAdapter2(MapperContext(false, null))
                val metadata = model.metadata
                ArticleResult(
                    metadata.shareUrl?.let { WebPage(metadata.name, it) },
                    model.getContentItems().mapNotNull { mapper.mapContentItem(it) },
                    model.trackers,
                )
            }
            else -> FailedResult(LinkCategory.GENERIC, Error("Unexpected article response: " + model.javaClass.simpleName))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        FailedResult(LinkCategory.NO_NETWORK, Error(e))
    } catch (e: Exception) {
        FailedResult(LinkCategory.GENERIC, Error(e))
    }
}
