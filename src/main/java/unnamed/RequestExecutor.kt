package unnamed

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import java.io.IOException

/**
 * Sends an [HttpRequest] with OkHttp, off the calling thread: [send] hands the response body to
 * the success callback for a 2xx status and an [IOException] to the failure callback otherwise.
 * The request's interceptors that are OkHttp interceptors run on it.
 */
class RequestExecutor(private val client: OkHttpClient) {
    fun send(request: HttpRequest, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
        val builder = client.newBuilder()
        request.interceptors.filterIsInstance<Interceptor>().forEach { builder.addInterceptor(it) }
        val body = (request.body ?: "".takeIf { HttpMethod.requiresRequestBody(request.method) })?.toRequestBody((request.headers["Content-Type"] ?: "application/json").toMediaType())
        val call = Request.Builder().url(request.url).apply {
            request.headers.forEach { (name, value) -> header(name, value) }
            method(request.method, body)
        }.build()
        builder.build().newCall(call).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onFailure(e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) onSuccess(it.body?.string())
                    else onFailure(IOException("HTTP ${it.code} for ${request.url}"))
                }
            }
        })
    }
}
