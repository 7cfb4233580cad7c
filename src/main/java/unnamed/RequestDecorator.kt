package unnamed

import okhttp3.Request

/** Adds what a service wants on each request (headers, tokens). */
interface RequestDecorator {
    fun decorate(request: Request.Builder)
}
