package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.FablEnvelope
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel

/**
 * AttributeReader's two uses of the name ApiRequest(the pending ApiRequest is the
 * TV-code shape; AttributeReader imports this class under its own name):
 * - sendEvent builds ApiRequest(reader, event, false), the call the reader's RetryRunner runs (the
 *   runner is handed in and what it calls on the call is not shown): the call keeps the reader, the
 *   event and the flag it is built with;
 * - loadHomepage reads the reader's client (its first slot; who builds it is not shown) and
 *   fetches the homepage document: fetch(url) gives the FablEnvelope of a StandardResponseModel,
 *   fetched and decoded as FollowsClient does; a failed fetch or decode is a failed Result.
 */
class ReaderRequest {
    @JvmField val reader: Any?
    @JvmField val event: Any?
    @JvmField val retried: Boolean
    @JvmField val jsonClient: JsonClient?
    @JvmField val fetcher: HttpFetcher?

    constructor(reader: Any?, event: Any?, retried: Boolean) {
        this.reader = reader
        this.event = event
        this.retried = retried
        this.jsonClient = null
        this.fetcher = null
    }

    constructor(jsonClient: JsonClient, fetcher: HttpFetcher) {
        this.reader = null
        this.event = null
        this.retried = false
        this.jsonClient = jsonClient
        this.fetcher = fetcher
    }

    suspend fun fetch(url: String): Result<Any?> = withContext(Dispatchers.IO) {
        runCatching {
            val document = fetcher!!.fetch(url)
            jsonClient!!.converter.json.decodeFromString(
                FablEnvelope.serializer(StandardResponseModel.serializer()),
                document,
            )
        }
    }
}
