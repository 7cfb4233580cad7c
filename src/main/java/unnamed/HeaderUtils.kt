/*
 * Flattens a HeaderListBuilder's name and value pairs into an array that OkHttp's
 * Headers.headersOf takes.
 */
package unnamed

import okhttp3.Headers

/** Turns collected headers into OkHttp's. */
object HeaderUtils {
    @JvmStatic
    fun build(builder: HeaderListBuilder): Array<String> = builder.namesAndValues.toTypedArray()

    @JvmStatic
    fun toHeaders(namesAndValues: Array<String>): Headers = Headers.headersOf(*namesAndValues)
}
