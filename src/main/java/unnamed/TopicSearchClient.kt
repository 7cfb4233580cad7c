package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SearchResponse

/**
 * Runs the edit-topics topic search (ServiceHelper.searchTopics): a GET of the request's URL,
 * whose answer is the edit-my-sport search response (SearchResponse: each result's uri is the
 * topic's id, its synopsis the hint). Every result is a NetworkSuccess of FollowableTopic; a failed request is a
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
            val topics = Moshi.Builder().build().adapter(SearchResponse::class.java).fromJson(body)!!.results
                .map { FollowableTopic(it.uri!!, it.title!!, it.synopsis, FollowState.UNFOLLOWED) }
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
