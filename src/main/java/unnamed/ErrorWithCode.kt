package unnamed

import com.welredor.android.common.model.RequestError

/** A failed request's HTTP status beside the error body the server sent with it. */
class ErrorWithCode(@JvmField val code: Int, @JvmField val error: RequestError) :
    Exception("HTTP $code: ${error.b?.c ?: error.a}")
