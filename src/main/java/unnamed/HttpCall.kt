package unnamed

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/** One HTTP call of a client (OkHttp's Call). */
class HttpCall(
    @JvmField val client: OkHttpClient,
    @JvmField val request: Request,
) {
    private val call = client.newCall(request)

    fun enqueue(callback: Callback) {
        call.enqueue(callback)
    }

    fun cancel() {
        call.cancel()
    }
}
