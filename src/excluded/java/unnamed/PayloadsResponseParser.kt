/*
 * Serves both as an RxJava Function and as a ResponseParser. apply runs transform and casts its
 * result by kind. parseResponse turns a 200 response into RemoteDataInfo: the Last-Modified header
 * goes through the same transform to yield a RemoteDataSource, and each entry of the body's
 * "payloads" list becomes a Payload with its type, parsed timestamp, data object and that source.
 */
package unnamed

import io.reactivex.functions.Function

class PayloadsResponseParser(
    private val transform: (Any?) -> Any?,
    private val kind: Byte,
) : Function<Any?, Any?>, ResponseParser<RemoteDataInfo?> {

    /**
     * The middle argument is ignored.
     */
    constructor(transform: (Any?) -> Any?, unused: Any?, kind: Byte) : this(transform, kind)

    override fun apply(input: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 1 expects transform to return Int; every other kind expects Long, and a
            // mismatched result throws ClassCastException.
            1 -> transform.invoke(input) as Int?
            else -> transform.invoke(input) as Long?
        }
    }

    @Throws(JsonException::class)
    override fun parseResponse(httpStatus: Int, headers: LinkedHashMap<String, String>, body: String?): RemoteDataInfo? {
        // Any status other than 200 gives null, even when a body is present.
        if (httpStatus != 200) {
            return null
        }
        // A missing header passes null to transform.
        val rds = transform.invoke(headers["Last-Modified"]) as RemoteDataSource?
        val payloads: Set<Payload>
        // A null body still returns info carrying rds, with an empty payload set.
        if (body == null) {
            payloads = emptySet()
        } else {
            val payloadList = JsonValue.Companion.parseJson(body).asEventAttributes()["payloads"].asJsonList()
            val list = ArrayList<Payload>()
            for (it in payloadList) {
                val dismissalFlag = it.asJsonObject().map
                // If Validation.fail returns, the whole parse returns null and payloads already
                // collected are discarded.
                val type: String = (dismissalFlag["type"] ?: run {
                    Validation.fail("Missing required field: 'type'")
                    return null
                }).optString()
                val timestampText: String = (dismissalFlag["timestamp"] ?: run {
                    Validation.fail("Missing required field: 'timestamp'")
                    return null
                }).optString()
                // Parse failures are rethrown as JsonException naming the bad text.
                val timestamp: Long = try {
                    DateUtils.parseTimestamp(timestampText)
                } catch (e: Exception) {
                    throw JsonException("Invalid timestamp $timestampText", e)
                }
                val dismissalFlag2 = dismissalFlag["data"]
                // Absent data becomes EMPTY; data that is present but not an object makes the
                // parse return null.
                val data: EventAttributes = dismissalFlag2?.let { value ->
                    value.asEventAttributes() ?: run {
                        CastErrors.nullCast("null cannot be cast to non-null type com.urbanairship.json.JsonMap")
                        return null
                    }
                } ?: EventAttributes.EMPTY
                list.add(Payload(type, timestamp, data, rds))
            }
            // toSet removes duplicate Payloads that compare equal.
            payloads = list.toSet()
        }
        return RemoteDataInfo(rds, payloads)
    }
}
