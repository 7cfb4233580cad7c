package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The follows service client. */
class FollowsClient(val jsonClient: JsonClient, val fetcher: DelegatingAdapter, val variant: Byte) {
    /** The follows document at url, decoded with the client's JSON format; a failed fetch or decode is a failed Result. */
    suspend fun fetch(url: String): Result<FollowsResponse> = withContext(Dispatchers.IO) {
        runCatching {
            val document = (fetcher.delegate as HttpFetcher).fetch(url)
            jsonClient.converter.json.decodeFromString(FollowsResponse.serializer(), document)
        }
    }
}
