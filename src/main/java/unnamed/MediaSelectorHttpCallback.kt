package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Hands a media selector HTTP answer to the request's callback: the body of a successful response, or the failure. */
class MediaSelectorHttpCallback(
    @JvmField val pending: PendingMediaSelection,
    @JvmField val kind: Int,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        pending.callback?.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (it.isSuccessful) {
                pending.callback?.onSuccess(it.body?.string() ?: "")
            } else {
                pending.callback?.onFailure(IOException("Media selector answered " + it.code))
            }
        }
    }
}
