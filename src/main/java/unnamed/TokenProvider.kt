package unnamed

import okhttp3.Request

/** Adds the signed-in user's token, when there is one, as the user activity service's header. */
class TokenProvider(val variant: Byte) : RequestDecorator {
    var tokenSource: () -> String? = { null }

    override fun decorate(request: Request.Builder) {
        tokenSource()?.let { request.header("Authorization", "Bearer $it") }
    }
}
