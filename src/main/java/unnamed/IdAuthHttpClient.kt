package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The sign-in SDK's (iDAuth v5) HTTP client as RemoteProfilesCreator calls it: the request is
 * sent in the background; a success status hands the response to [sendRequest]'s success callback,
 * an error status an [HttpClientError] with the response, and a failure to send one without.
 */
class IdAuthHttpClient(private val client: OkHttpClient) {

    fun sendRequest(
        request: IdAuthHttpRequest<ByteArray>,
        onSuccess: (IdAuthHttpResponse<ByteArray>) -> Unit,
        onFailure: (HttpClientError) -> Unit,
    ) {
        val builder = Request.Builder().url(request.url)
        request.headers.forEach { (name, value) -> builder.header(name as String, value as String) }
        val body = request.postBody?.toRequestBody((request.headers["Content-Type"] as String?)?.toMediaTypeOrNull())
        builder.method(request.method, body)
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailure(HttpClientError(null, e))
            }

            override fun onResponse(call: Call, response: Response) {
                val bytes = response.use { it.body?.bytes() ?: ByteArray(0) }
                val result = IdAuthHttpResponse<ByteArray>(response.code, bytes)
                if (response.isSuccessful) onSuccess(result) else onFailure(HttpClientError(result, null))
            }
        })
    }
}
