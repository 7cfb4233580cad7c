/*
 * Wraps three reaction calls around one network client, an API key and a base URL that the
 * constructor picks from the environment's ordinal. Each call builds an HttpRequestSpec with
 * Accept and X-API-Key headers and runs it through the client's execute inside coroutineScope.
 * Every failure result is returned unchanged. For addLike and removeLike a success is reduced to
 * Unit, while fetchLikedStates parses the body into one boolean per returned item. The three
 * fields are typed Any and cast back on every use, so they must hold a NetworkClient, a String key
 * and a String base URL.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor


// The reactions client role of Serializer2 (its constructor and calls), out of the build: nothing in the
// tree makes it (the Shorts reactions go through RemoteReactionsService), and it needs an HTTP request
// spec, Reaction, ReactionStatusRequest and an Environment that the tree lacks. See Serializer2.kt.
class Serializer2 {
    private val first: Any
    private val second: Any
    private val third: Any

    constructor(client: NetworkClient, apiKey: String, environment: Environment) {
        first = client
        second = apiKey
        // Ordinals 0 and 1 each select a fixed base URL. Any other ordinal throws
        // NoWhenBranchMatchedException, so the object is never built for it.
        third = when (environment.ordinal) {
            0 -> "https://activity.api.example/my"
            1 -> "https://activity.test.api.example/my"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun removeLike(reaction: Reaction): NetworkResult {
        // A URN without the expected scheme prefix is only logged and sent as is. One with the
        // prefix but not the clip-reaction prefix has the prefix rewritten. For example,
        // "urn:example:42" becomes "urn:example:user-reaction:clip:42", and a URN already carrying
        // the clip prefix is left alone.
        var urn = reaction.urn
        if (!urn.startsWith("urn:example:")) {
            AppLog.tree.warn("toDomainUrn: input is not an Example URN; leaving unchanged. urn=$urn")
        } else if (!urn.startsWith("urn:example:user-reaction:clip:")) {
            urn = urn.replace("urn:example:", "urn:example:user-reaction:clip:")
        }
        // Form-encoding turns the colons into %3A, so the whole URN stays a single path segment.
        val encodedUrn = URLEncoder.encode(urn, "UTF-8")
        val url = "${third as String}/reactions/$encodedUrn?previousAction=liked"
        val apiKey = second as String
        val headers = mapOf("Accept" to "application/json", "X-API-Key" to apiKey)
        val request = HttpRequestSpec(url, "DELETE", headers, null, 498)
        // coroutineScope suspends until execute returns, so the result is available before it is
        // mapped below.
        val result: NetworkResult = coroutineScope { (first as NetworkClient).execute(request) }
        return when (result) {
            is NetworkSuccess -> NetworkSuccess(Unit)
            is NetworkFailure -> result
        }
    }

    suspend fun fetchLikedStates(request: ReactionStatusRequest): NetworkResult {
        // URNs are joined with commas after each goes through ReactionMappers(15), and the joined
        // text is not URL-encoded here.
        val url = (third as String) + "/batch/reactions/" +
                request.urns.joinToString(",", transform = ReactionMappers(15))
        val apiKey = second as String
        val headers = mapOf("Accept" to "application/json", "X-API-Key" to apiKey)
        val httpRequest = HttpRequestSpec(url, "GET", headers, null, 498)
        val result: NetworkResult = coroutineScope { (first as NetworkClient).execute(httpRequest) }
        return when (result) {
            is NetworkFailure -> result
            is NetworkSuccess -> {
                // A missing body is turned into a DECODING_ERROR failure instead of being
                // dereferenced.
                val body = (result.value as HttpResponse).body as ByteArray?
                    ?: return NetworkFailure(
                        NetworkError(Exception("Batch response body is null"), null, ErrorKind.DECODING_ERROR)
                    )
                try {
                    // optJSONArray yields null when "items" is absent or is not an array, and that
                    // case is reported as a DECODING_ERROR failure.
                    val items = JSONObject(String(body, Charsets.UTF_8)).optJSONArray("items")
                        ?: return NetworkFailure(
                            NetworkError(
                                Exception("Batch response JSON does not contain 'items' array"),
                                null,
                                ErrorKind.DECODING_ERROR
                            )
                        )
                    // An item counts as liked when it is a non-empty object with an id and no error code.
                    val states = (0 until items.length()).map { index ->
                        val item = items.optJSONObject(index)
                        // The result has one boolean per array entry, in array order. An entry
                        // that is not an object, such as a string or null, counts as not liked.
                        item != null && item.length() != 0 && !item.has("code") && item.has("@id")
                    }
                    NetworkSuccess(states)
                } catch (e: JSONException) {
                    // Malformed JSON is caught and reported as a failure rather than thrown to the
                    // caller.
                    NetworkFailure(NetworkError(e, null, ErrorKind.DECODING_ERROR))
                }
            }
        }
    }

    suspend fun addLike(reaction: Reaction): NetworkResult {
        val url = (third as String) + "/reactions"
        // The body is assembled as text. JSONObject.quote adds the surrounding quotes and escapes
        // the URN and the resource type, so quotes inside them do not break the JSON.
        val body = """
            {
                "action": "liked",
                "actionContext": "emotion-positive",
                "resourceDomain": "user-reaction",
                "resourceId": ${JSONObject.quote(reaction.urn)}, 
                "resourceType": ${JSONObject.quote(reaction.resourceType.toString())}
            }
            """.trimIndent()
        val apiKey = second as String
        val headers = mapOf(
            "Accept" to "application/json",
            "Content-Type" to "application/json",
            "X-API-Key" to apiKey
        )
        val request = HttpRequestSpec(url, "POST", headers, body, 466)
        val result: NetworkResult = coroutineScope { (first as NetworkClient).execute(request) }
        return when (result) {
            is NetworkSuccess -> NetworkSuccess(Unit)
            is NetworkFailure -> result
        }
    }

}
