package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs the edit-topics topic search (ServiceHelper.searchTopics): a GET of the request's URL,
 * whose answer lists the topics found under "results", each with its "uri" (the topic's id),
 * "title" and "synopsis" (its hint), the content service's search form as the content stand-in
 * serves it. Every result is a NetworkSuccess of FollowableTopic; a failed request is a
 * NetworkFailure whose cause is what failed (a ConnectivityException when the host cannot be
 * reached).
 */
internal suspend fun executeRequest(request: TopicSearchRequest): NetworkResult = withContext(Dispatchers.IO) {
    try {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code for ${request.url}")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val results = JSONObject(body).getJSONArray("results")
            val topics = (0 until results.length()).map { index ->
                val item = results.getJSONObject(index)
                FollowableTopic(
                    item.getString("uri"),
                    item.getString("title"),
                    if (item.isNull("synopsis")) null else item.getString("synopsis"),
                    FollowState.UNFOLLOWED
                )
            }
            NetworkSuccess(topics)
        } finally {
            connection.disconnect()
        }
    } catch (e: UnknownHostException) {
        NetworkFailure(IOException(e.message, ConnectivityException(e.message)))
    } catch (e: Exception) {
        NetworkFailure(IOException(e.message, e))
    }
}
