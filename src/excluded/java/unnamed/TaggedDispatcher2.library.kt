// Library-copy roles of unnamed.TaggedDispatcher2, set aside from it; not built.
// Library: Airship SDK (channel API client response parser), Google datatransport (CctTransportBackend)
package unnamed

import android.net.Uri
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// copy of Airship com.urbanairship.channel ChannelApiClient create-channel response parser ("channel_id" into the channel URL)
override fun parse(statusCode: Int, map: LinkedHashMap<*, *>, body: String): Any? {
    // The target must be a RequestBuilder; the cast runs before the status check, so a wrong
    // target fails even for error statuses.
    val builder = target as RequestBuilder

    // Only 2xx statuses read the body; e.g. 201 is parsed, while 404 skips straight to the final
    // null.
    if (statusCode in 200..299) {
        // The body must parse as a JSON object; "channel_id" is looked up in its content map and
        // is null when the key is absent.
        val interactionData = ChannelArgs.parser.parse(body).requireObject().content["channel_id"] as ChannelArgs?

        if (interactionData != null) {
            val value: String

            val jvType = MessageTypeRegistry.factory
            // Each branch below compares against a fresh createTracker call, so the chain relies
            // on createTracker giving equal results for the same class.
            val fieldType = jvType.createTracker(String::class.java)

            // Only the String branch can match; the others mirror a generic typed-field reader.
            if (fieldType == jvType.createTracker(String::class.java)) {
                // The id's string form becomes both the returned value and the path segment
                // appended below.
                value = interactionData.asString()
            } else if (fieldType == jvType.createTracker(CharSequence::class.java)) {
                value = interactionData.asString()
            } else if (fieldType == jvType.createTracker(Boolean::class.javaPrimitiveType)) {
                value = interactionData.asBoolean(false) as Any as String
            } else if (fieldType == jvType.createTracker(Long::class.javaPrimitiveType)) {
                value = interactionData.asLong(0L) as Any as String
            } else if (fieldType == jvType.createTracker(LongWrapper::class.java)) {
                value = LongWrapper(interactionData.asLong(0L)) as Any as String
            } else if (fieldType == jvType.createTracker(Double::class.javaPrimitiveType)) {
                value = interactionData.asDouble() as Any as String
            } else if (fieldType == jvType.createTracker(Float::class.javaPrimitiveType)) {
                value = interactionData.asFloat() as Any as String
            } else if (fieldType == jvType.createTracker(Int::class.javaObjectType)) {
                value = interactionData.asInt(0) as Any as String
            } else if (fieldType == jvType.createTracker(IntWrapper::class.java)) {
                value = IntWrapper(interactionData.asInt(0)) as Any as String
            } else if (fieldType == jvType.createTracker(JsonArrayLike::class.java)) {
                val array = interactionData.asArrayOrNull()
                if (array == null) {
                    // An absent array reports a failed null cast and the parse yields null.
                    NullChecks.failNullCast("null cannot be cast to non-null type kotlin.String")
                    return null
                }
                value = array as Any as String
            } else if (fieldType == jvType.createTracker(JsonMap::class.java)) {
                val jsonMap = interactionData.asMapOrNull()
                if (jsonMap == null) {
                    NullChecks.failNullCast("null cannot be cast to non-null type kotlin.String")
                    return null
                }
                value = jsonMap as Any as String
            } else if (fieldType == jvType.createTracker(ChannelArgs::class.java)) {
                value = interactionData as Any as String
            } else {
                // A tracker matching none of the listed classes reports an invalid field type and
                // yields null.
                Validation.fail("Invalid type 'String' for field '" + "channel_id" + "'")
                return null
            }

            // When builder.value is null no segment is appended, yet the route is still built from
            // getUri().
            val paramCache = builder.value as Uri.Builder?
            paramCache?.appendPath(value)
            // The route is the builder's URI after the id is appended; e.g. a base path ending in
            // "channels" and id "abc" give a route ending in "channels/abc".
            val route = "${builder.getUri()}"

            return ResolvedPair(value, route)
        } else {
            // A 2xx body without "channel_id" reports a missing field; if Validation.fail returns,
            // control reaches the null at the end.
            Validation.fail("Missing required field: 'channel_id'")
        }
    }

    // Non-2xx statuses, and failure paths whose reporting calls return, end here with null.
    return null
}

// copy of com.google.android.datatransport.cct.CctTransportBackend.doSend (gzipped JSON POST, redirects, wait time)
// Posts the gzipped JSON payload and maps the response to an HttpResult.
@Throws(IOException::class)
fun send(request: AdSdkManager): HttpResult {
    // The target must be a BackendConfig; its holder supplies the encoder configuration used to
    // write the body.
    val backend = this.target as BackendConfig

    val connection: HttpURLConnection

    // The request carries the URL in primary, the payload in secondary and an optional API key in
    // tertiary.
    val url = request.primary as URL
    val logTag = SharedHelpers.buildLogTag("CctTransportBackend")
    // Level 4 is Log.INFO, so the URL is logged only when INFO is enabled for the tag.
    if (Log.isLoggable(logTag, 4)) {
        Log.i(logTag, String.format("Making request to: %s", url))
    }
    // Opening the connection does not contact the server; that happens when the output stream is
    // requested inside the try below, so host and connect failures surface there.
    connection = url.openConnection() as HttpURLConnection
    // Both timeouts are in milliseconds: 30 s to connect and 130 s to read.
    connection.connectTimeout = 30000
    connection.readTimeout = 130000
    connection.doOutput = true
    // Redirects are not followed here; a 301, 302 or 307 is handed back with its Location instead.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
    // The request body is always gzipped; the response is unzipped below only when its own
    // Content-Encoding says gzip.
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.tertiary as String?

    if (apiKey != null) {
        // The API key header is sent only when tertiary is non-null.
        connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }

    // ConnectException and UnknownHostException are IOExceptions caught before the general
    // IOException catch, so they map to 500 while other write failures map to 400, each with no
    // URL and zero wait.
    try {
        val os = connection.outputStream
        os.use {
            val gzipOutputStream = GZIPOutputStream(it)
            // Nested use closes the gzip stream before the connection stream, so the gzip trailer
            // is written before the body ends.
            gzipOutputStream.use { stream ->
                val holder = backend.holder
                val payload = request.secondary as PayloadBody
                // The writer itself is never closed, so its buffered text reaches the gzip stream
                // only through the flush below.
                val writer = BufferedWriter(OutputStreamWriter(stream))
                val config = holder.encoderConfig as EncoderConfig
                val context = JsonEncoderContext(
                    writer,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues
                )
                // add encodes the payload, close finishes the JSON document, and the flush pushes
                // the buffered text into the gzip stream before that stream closes.
                context.add(payload)
                context.close()
                context.jsonWriter.flush()
            }
        }
    } catch (connectionException: ConnectException) {
        SharedHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectionException)
        return HttpResult(500, null, 0L)
    } catch (connectionException: UnknownHostException) {
        SharedHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectionException)
        return HttpResult(500, null, 0L)
    } catch (exception: EncodingException) {
        SharedHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", exception)
        return HttpResult(400, null, 0L)
    } catch (exception: IOException) {
        SharedHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", exception)
        return HttpResult(400, null, 0L)
    }

    // Reading responseCode waits for the server's reply to the written body.
    val responseCode = connection.responseCode
    val statusTag = SharedHelpers.buildLogTag("CctTransportBackend")
    if (Log.isLoggable(statusTag, 4)) {
        Log.i(statusTag, String.format("Status Code: %d", responseCode))
    }
    SharedHelpers.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
    SharedHelpers.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")

    // A 301, 302 or 307 returns the Location header as a URL with zero wait; a malformed Location
    // throws MalformedURLException out of send.
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
        val url1 = URL(connection.getHeaderField("Location"))
        return HttpResult(responseCode, url1, 0L)
    } else if (responseCode == 200) {
        // Only a 200 reads the body; the stream is wrapped in GZIPInputStream only when
        // Content-Encoding is exactly "gzip".
        val result = connection.inputStream.use {
            val insstream: InputStream
            if ("gzip" == connection.getHeaderField("Content-Encoding")) insstream = GZIPInputStream(it) else insstream = it
            insstream.use { stream ->
                val reader = BufferedReader(InputStreamReader(stream))
                // The wait time in the result comes from the waitMillis field of the parsed
                // response.
                val waitMillis = JsonParser.read(reader).waitMillis
                HttpResult(responseCode, null, waitMillis)
            }
        }
        return result
    } else {
        // Any other status, e.g. 404 or 503, returns that code with no redirect and zero wait.
        return HttpResult(responseCode, null, 0L)
    }
}

// the supertype that only the parse role above implements (unnamed.ParamParser), set aside with it
    ParamParser,
