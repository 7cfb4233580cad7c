package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The search API: one page of results for a search term, as the response body the parser reads.
 * The service's address is the search configuration's serviceUrl, refreshed first when it has run
 * out. The query parameter names are not shown by the code: q, page and size are used.
 */
class PreferenceStore3(
    private val client: OkHttpClient,
    private val searchConfig: EventRepository,
) {
    fun fetchSearch(searchTerm: String, page: Int, tier: SizeVariant): String {
        searchConfig.refresh()
        val url = searchConfig.config.value.serviceUrl.toHttpUrl().newBuilder()
            .addQueryParameter("q", searchTerm)
            .addQueryParameter("page", page.toString())
            .addQueryParameter("size", tier.name)
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Search failed: HTTP ${response.code}")
            return response.body?.string() ?: throw IOException("Search failed: empty body")
        }
    }
}
