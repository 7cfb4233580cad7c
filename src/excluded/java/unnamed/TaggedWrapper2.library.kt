// Library-copy roles of unnamed.TaggedWrapper2, set aside from it; not built.
// Library: Glide, Room, Play services, Gson, Volley.

package unnamed

import android.net.Uri
import android.os.Parcel
import com.google.gson.internal.bind.TreeTypeAdapter
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.Buffer
import java.security.MessageDigest
import java.text.DateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.TreeSet
import android.content.res.Resources

// copy of com.bumptech.glide.load.model.ResourceLoader.StreamFactory.build (Uri/InputStream model loader over Resources)
    override fun createLoader(registry: LoaderRegistry): AssetLoader {
        // The Resources object held in payload goes to the resulting loader together with whatever
        // loader the registry has for Uri models producing InputStream, so the actual stream
        // loading is delegated to that registered loader.
        val resources = payload as Resources
        val modelLoader = registry.findModelLoader(Uri::class.java, InputStream::class.java)
        return ResourceStreamLoader(resources, modelLoader)
    }

// copy of androidx.room.RoomSQLiteQuery.getSql
    override fun getTag(): String {
        // The tag is the statement's SQL text, read straight from the SqlStatement held in
        // payload.
        return (payload as SqlStatement).sql
    }

// copy of androidx.room.RoomSQLiteQuery.bindTo (binding types 1 to 5: long, double, string, blob, null)
    override fun writeFields(program: SqlProgram) {
        val query = payload as SqlStatement
        // Binding indices are 1-based, so slot 0 of bindingTypes is skipped and index i addresses
        // the same slot in every parallel bindings array.
        for (i in 1 until query.bindingTypes.size) {
            // Each slot's type code picks which parallel array holds its value: 1 long, 2 double,
            // 3 string, 4 blob, 5 null. Any other code leaves that index unbound.
            when (query.bindingTypes[i]) {
                1 -> program.bindLong(i, query.longBindings[i])
                2 -> program.bindDouble(i, query.doubleBindings[i])
                // String and blob slots must be non-null when their type is 3 or 4. The !! throws
                // a NullPointerException if they are not.
                3 -> program.bindString(i, query.stringBindings[i]!!)
                4 -> program.bindBlob(i, query.blobBindings[i]!!)
                5 -> program.bindNull(i)
            }
        }
    }

// kind 14: copy of a Glide Option.CacheKeyUpdater for Integer (VideoDecoder frame option: 4-byte ByteBuffer under lock)
    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // A null value returns before anything is fed to the digest, so the key bytes are only
        // added when there is a value.
        val num = value as Int? ?: return
        digest.update(keyBytes)
        val buffer = payload as ByteBuffer
        // The 4-byte buffer is shared through payload. The lock keeps the rewind, putInt and array
        // read together, so concurrent updaters cannot mix each other's bytes.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // putInt writes the value big-endian at bytes 0..3, and array() hands back the whole
            // backing array. For example, 1 gives 00 00 00 01.
            digest.update(buffer.putInt(num).array())
        }
    }

// copy of a Play services TaskApiCall one-way remote call (Parcel with interface token, sendOneway, TaskCompletionSource.setResult(null))
    override fun accept(obj: Any?, obj2: Any?) {
        val completion = obj2 as TaskCompletion
        val proxy: RemoteProxy = (obj as RemoteClient).getService() as ServiceStub
        val request = payload as RemoteRequest
        val obtain = Parcel.obtain()
        // The interface token is written before the request, so the receiving side can check the
        // descriptor before it reads the parcelable.
        obtain.writeInterfaceToken(proxy.descriptor)
        ParcelWriter.writeParcelable(obtain, request)
        proxy.sendOneway(obtain)
        // The call is one-way, so no reply is awaited. The task is completed with a null result as
        // soon as the send returns.
        completion.setResult(null)
    }

// copy of com.google.gson.internal.bind.TreeTypeAdapter.GsonContextImpl.deserialize
    fun parseJson(json: ParsedJson, type: Type): Any? {
        val adapter = payload as TreeTypeAdapter<*>
        val gson = adapter.gson
        // The JSON tree is converted through the adapter's gson instance, using its method a with
        // a type token built from the requested type.
        return gson.a(json, JsonTypeToken.get(type))
    }

// kind 19: copy of com.android.volley.toolbox.BasicNetwork.performRequest with HurlStack.executeRequest (conditional cache headers, single retry, ByteArrayPool)
    override fun performRequest(request: NetworkRequest): NetworkResult? {
        // The retry policy object is shared across loop passes. The retry step below raises its
        // retryCount and timeoutMs, so later attempts see the changed values.
        val pdCopy = request.retryPolicy
        val url = request.url
        val comparator = String.CASE_INSENSITIVE_ORDER
        // The start time is taken once, before the loop, so the logged lifetime covers every
        // attempt, including retries.
        val startTimeMillis = SystemClock.elapsedRealtime()
        // Each pass is one HTTP attempt. The loop ends only by returning a result or throwing, and
        // a failed attempt that is allowed to retry simply falls through to the next pass.
        while (true) {
            var response: RawResponse? = null
            var byteArray: ByteArray? = null
            try {
                // With a cache entry, conditional headers are sent so the server can answer 304
                // instead of resending the body.
                val headerData = request.cacheEntry
                val headerMap: Map<String, String> = if (headerData == null) {
                    Collections.emptyMap()
                } else {
                    val resultMap: MutableMap<String, String> = HashMap<String, String>()
                    val etag = headerData.etag
                    if (etag != null) {
                        resultMap["If-None-Match"] = etag
                    }
                    val lastModified = headerData.lastModified
                    // A lastModified of 0 or less means it is unknown, so no If-Modified-Since
                    // header is sent.
                    if (lastModified > 0L) {
                        // This is the HTTP date format in GMT with a US locale. For example,
                        // lastModified 0 formats as "Thu, 01 Jan 1970 00:00:00 GMT".
                        val sdf: DateFormat =
                            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        sdf.timeZone = TimeZone.getTimeZone("GMT")
                        resultMap["If-Modified-Since"] = sdf.format(Date(lastModified))
                    }
                    resultMap
                }
                val combinedHeaderMap: MutableMap<String, String> = HashMap<String, String>()
                combinedHeaderMap.putAll(headerMap)
                // Request headers are added after the cache headers, so a request header with the
                // exact same key replaces the conditional one. Keys differing only in case both
                // stay, because HashMap compares keys exactly.
                combinedHeaderMap.putAll(request.getHeaders())
                val urlObj = URL(url)
                val httpUrlConnection = urlObj.openConnection() as HttpURLConnection
                httpUrlConnection.instanceFollowRedirects =
                    HttpURLConnection.getFollowRedirects()
                // One value is used for both the connect and the read timeout. After a failure it
                // is doubled by the retry step below.
                val timeoutMs = pdCopy.timeoutMs
                httpUrlConnection.setConnectTimeout(timeoutMs)
                httpUrlConnection.setReadTimeout(timeoutMs)
                // The connection's own cache is turned off because caching is handled through the
                // cache entry's conditional headers.
                httpUrlConnection.useCaches = false
                httpUrlConnection.setDoInput(true)
                "https" == urlObj.protocol
                var keepConnectionOpen = false
                val connectionResponse = try {
                    for (headerKey in combinedHeaderMap.keys) {
                        httpUrlConnection.setRequestProperty(headerKey, combinedHeaderMap[headerKey])
                    }
                    if (request.isPost) {
                        httpUrlConnection.requestMethod = "POST"
                        val requestData = request.getBody()
                        if (requestData != null) {
                            httpUrlConnection.doOutput = true
                            // A default form-encoded content type is set only when no Content-Type
                            // header came from the request headers.
                            if (!httpUrlConnection.requestProperties.containsKey("Content-Type")) {
                                httpUrlConnection.setRequestProperty(
                                    "Content-Type",
                                    "application/x-www-form-urlencoded; charset=UTF-8"
                                )
                            }
                            val out = DataOutputStream(httpUrlConnection.outputStream)
                            out.write(requestData)
                            out.close()
                        }
                    } else {
                        httpUrlConnection.requestMethod = "GET"
                    }
                    // Reading responseCode sends the request and waits for the status line. A
                    // value of -1 means no valid status could be parsed.
                    val statusCode = httpUrlConnection.responseCode
                    if (statusCode == -1) {
                        throw IOException("Could not retrieve response code from HttpUrlConnection.")
                    }
                    // Responses with status 1xx, 204 or 304 carry no body, so no stream is
                    // attached and the content length is set to -1.
                    if (statusCode >= 100 && statusCode < 200 || statusCode == 204 || statusCode == 304) {
                        RawResponse(
                            statusCode,
                            HeaderUtils.convertHeaders(httpUrlConnection.headerFields),
                            -1,
                            null
                        )
                    } else {
                        // The body is read later through the connection, so it stays open
                        keepConnectionOpen = true
                        RawResponse(
                            statusCode,
                            HeaderUtils.convertHeaders(httpUrlConnection.headerFields),
                            httpUrlConnection.contentLength,
                            ConnectionInputStream(httpUrlConnection)
                        )
                    }
                } finally {
                    // The connection is dropped here only when no body stream was handed out.
                    // Otherwise ConnectionInputStream keeps using it until the stream is closed.
                    if (!keepConnectionOpen) {
                        httpUrlConnection.disconnect()
                    }
                }
                response = connectionResponse
                val statusCode2 = connectionResponse.statusCode
                @Suppress("UNCHECKED_CAST")
                val responseHeadersList: List<HeaderPair> =
                    Collections.unmodifiableList(connectionResponse.headers as ArrayList<HeaderPair>)
                if (statusCode2 == 304) {
                    SystemClock.elapsedRealtime()
                    // A 304 with no cache entry still counts as not modified, but it returns null
                    // data and only the network headers.
                    val cachedEntry = request.cacheEntry
                        ?: return NetworkResult(304, null, true, responseHeadersList)
                    // Names compare case-insensitively. Because of this, a cached "etag" header is
                    // dropped when the 304 carries "ETag".
                    val headerNames = TreeSet<String>(comparator)
                    if (!responseHeadersList.isEmpty()) {
                        for (header in responseHeadersList) {
                            headerNames.add(header.name)
                        }
                    }
                    // Network headers come first and take priority. Cached headers are appended
                    // only for names the 304 response did not send.
                    val combinedHeadersList: MutableList<HeaderPair> = ArrayList<HeaderPair>(responseHeadersList)
                    val cachedResponseHeadersList = cachedEntry.allResponseHeaders
                    if (cachedResponseHeadersList != null) {
                        if (!cachedResponseHeadersList.isEmpty()) {
                            for (header in cachedResponseHeadersList) {
                                if (!headerNames.contains(header.name)) {
                                    combinedHeadersList.add(header)
                                }
                            }
                        }
                    } else if (!cachedEntry.responseHeaders.isEmpty()) {
                        for (httpHeader in cachedEntry.responseHeaders.entries) {
                            if (!headerNames.contains(httpHeader.key)) {
                                val name = httpHeader.key
                                val value = httpHeader.value
                                combinedHeadersList.add(HeaderPair(name as String, value as String))
                            }
                        }
                    }
                    // The cached body is returned with the notModified flag set to true.
                    return NetworkResult(304, cachedEntry.data, true, combinedHeadersList)
                } else {
                    val inputStream = connectionResponse.content as InputStream?
                    val entry: ByteArray? = if (inputStream != null) {
                        val contentLength = connectionResponse.contentLength
                        val pooledBytes = payload as BytePool
                        // The output stream is given the response's content length, which may be
                        // -1 when that length is unknown.
                        val baos = PooledByteStream(pooledBytes, contentLength)
                        var pooledBuffer: ByteArray? = null
                        try {
                            // A 1024-byte scratch buffer is borrowed from the pool. Each read
                            // copies count bytes from it, until read returns -1 at the end of the
                            // stream.
                            val sizeTemp: ByteArray = pooledBytes.acquire(1024)
                            pooledBuffer = sizeTemp
                            var count: Int
                            while (inputStream.read(sizeTemp).also { count = it } != -1) {
                                baos.write(sizeTemp, 0, count)
                            }
                            baos.toByteArray()
                        } finally {
                            // A failure while closing is only logged, so it cannot hide the body
                            // or the original exception.
                            try {
                                inputStream.close()
                            } catch (closeError: IOException) {
                                NetworkLog.verbose("Error occurred when closing InputStream")
                            }
                            // The scratch buffer goes back to the pool even when reading fails.
                            // pooledBuffer is still null if acquire itself threw.
                            pooledBytes.release(pooledBuffer)
                            baos.close()
                        }
                    } else {
                        // When there is no body stream, the result is an empty array, not null.
                        ByteArray(0)
                    }
                    byteArray = entry
                    val requestTimeInMillis = SystemClock.elapsedRealtime() - startTimeMillis
                    // The response line is logged when logging is enabled, or whenever the whole
                    // request took more than 3000 ms, even with logging off.
                    if (NetworkLog.enabled || requestTimeInMillis > 3000L) {
                        NetworkLog.debug(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            requestTimeInMillis,
                            entry?.size ?: "null",
                            statusCode2,
                            pdCopy.retryCount
                        )
                    }
                    // Any status outside 200..299 is turned into an IOException. The catch below
                    // then sees both a response and a read body, and sorts the failure by status
                    // code.
                    if (statusCode2 < 200 || statusCode2 > 299) {
                        throw IOException()
                    }
                    SystemClock.elapsedRealtime()
                    return NetworkResult(
                        statusCode2,
                        entry,
                        false,
                        responseHeadersList
                    )
                }
            } catch (e: IOException) {
                // The failure is sorted into a marker prefix and the error to throw if no retry is
                // left. Some cases instead return or throw at once.
                val imeoutE: TaggedPair
                if (e is SocketTimeoutException) {
                    // A socket timeout is always treated as retryable, whether or not a response
                    // had arrived.
                    imeoutE = TaggedPair("socket", TransientFailure(), 19.toByte())
                } else {
                    // A bad URL is logged and null is returned with no retry, because retrying the
                    // same URL cannot succeed.
                    if (e is MalformedURLException) {
                        ErrorLog.logError("Bad URL $url", e)
                        return null
                    }
                    // With no response at all, the connection itself failed, and the failure is
                    // thrown at once without going through the retry step.
                    val failedResponse = response ?: throw ConnectionFailure(e)

                    val statusCode = failedResponse.statusCode
                    NetworkLog.error("Unexpected response code %d for %s", statusCode, url)
                    // byteArray is set only after the body was fully read. A non-null value means
                    // the failure came from the status check, not from I/O.
                    if (byteArray != null) {
                        @Suppress("UNCHECKED_CAST")
                        val responseHeadersList: List<HeaderPair> =
                            Collections.unmodifiableList(failedResponse.headers as ArrayList<HeaderPair>)
                        SystemClock.elapsedRealtime()
                        val headerMap: MutableMap<String, String> =
                            TreeMap<String, String>(comparator)
                        for (header in responseHeadersList) {
                            headerMap[header.name] = header.value
                        }
                        // For example, 404 throws ClientFailure, 500 throws TransientFailure, and
                        // both skip the retry. Only 401 and 403 go on to an auth retry.
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw ClientFailure()
                            }
                            throw TransientFailure()
                        }
                        imeoutE = TaggedPair("auth", AuthFailure(), 19.toByte())
                    } else {
                        // This branch covers a response that arrived but whose body read failed.
                        // It is retried as a network failure.
                        imeoutE = TaggedPair("network", TransientFailure(), 19.toByte())
                    }
                }

                val logPrefix = imeoutE.first as String
                val timeoutMs = pdCopy.timeoutMs
                try {
                    val retryError = imeoutE.second as RequestFailure
                    // The first failure makes attempt 1, which is allowed, and the loop runs
                    // again. A second failure makes attempt 2, which exceeds the limit, throws,
                    // and gives up.
                    val attempt = ++pdCopy.retryCount
                    // The timeout doubles on each failure. For example, 2500 ms becomes 5000 ms.
                    // The marker below still logs the old value.
                    pdCopy.timeoutMs = timeoutMs.toFloat().toInt() + timeoutMs
                    // Only a single retry is allowed
                    if (attempt > 1) {
                        throw retryError
                    }
                } catch (timeoutError: RequestFailure) {
                    // The give-up marker is recorded before the error is rethrown to the caller.
                    request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeoutMs + "]")
                    throw timeoutError
                }
                // After the retry marker, control returns to the top of the loop for a new attempt
                // with the larger timeout.
                request.addMarker(logPrefix + "-retry [timeout=" + timeoutMs + "]")
            }
        }
    }

// copy of androidx.collection MutableLongList(LongArray) (mutableLongListOf: copy, grow to max(needed, 1.5x), insert); no app code creates kind 7
    constructor(ls: LongArray?) : this(7, run {
        val list: GrowableLongList
        if (ls != null) {
            // The array is copied, so later changes to the caller's array do not reach the list.
            val copy = ls.copyOf()
            list = GrowableLongList(copy.size)
            // start is the insertion index, which is the end of the new list. A negative index is
            // rejected.
            val start = list.size
            if (start < 0) {
                Checks.fail("")
            }
            if (copy.size != 0) {
                val required = copy.size + start
                var content = list.content
                if (content.size < required) {
                    // Capacity grows to whichever is larger: the required size or 1.5 times the
                    // current capacity. For example, capacity 4 with 5 needed becomes 6.
                    content = content.copyOf(Math.max(required, content.size * 3 / 2))
                    list.content = content
                }
                val end = list.size
                // Any elements at or after start would be moved right to open a gap. Here start
                // and end both read list.size, so nothing moves.
                if (start != end) {
                    content.copyInto(content, copy.size + start, start, end)
                }
                copy.copyInto(content, start, 0, copy.size)
                // The size is raised only after the values are copied, so the size never counts
                // slots that hold no values yet.
                list.size += copy.size
            }
        } else {
            list = GrowableLongList()
        }
        list
    })

// SMP chrome presenter (the maker's player UI, not in the tree): hide the player chrome
    override fun hideChrome() {
        (payload as SMPChromePresenter).hideChrome()
    }

// Play services ads (gms internal) ad timers: pause, keeping each pending timer's remaining time
    override fun pauseTimers() {
        val timers = (payload as TimerOwner).timers
        // Pause and resume both lock the same timers object, so they cannot interleave.
        synchronized(timers) {
            // A second pause while already paused does nothing. This keeps the saved remaining
            // times from being overwritten.
            if (!timers.paused) {
                val future = timers.firstFuture
                if (future != null && !future.isCancelled) {
                    timers.firstFuture.cancel(false)
                    // The time left is saved as deadline minus now. For example, a deadline of
                    // 10000 at time 7500 saves 2500 ms.
                    timers.firstRemainingMs = timers.firstDeadline - SystemClock.elapsedRealtime()
                } else {
                    // -1 marks that no timer was pending. Resume only reschedules positive
                    // remaining times.
                    timers.firstRemainingMs = -1L
                }
                val future2 = timers.secondFuture
                if (future2 != null && !future2.isCancelled) {
                    timers.secondFuture.cancel(false)
                    timers.secondRemainingMs = timers.secondDeadline - SystemClock.elapsedRealtime()
                } else {
                    timers.secondRemainingMs = -1L
                }
                timers.paused = true
            }
        }
    }

// Play services (gms internal) binder request dispatch: send a built request to the remote service, RemoteException logged
    override fun dispatchRequest(request: ServiceRequest) {
        // The request is built and sent in one call.
        try {
            (payload as RemoteService).send(request.build())
        } catch (e: RemoteException) {
            // A RemoteException is logged and not rethrown, so the caller continues as if the
            // dispatch were done.
            LogUtil.error("", e)
        }
    }

// Play services ads (gms internal) Open Measurement (OMID) native display: error reporting under the OMID_ERROR_LOGGING flag and the pending-entry registry (kind 23)
    override fun onError(th: Throwable) {
        // Kind 23 uses payload as a PendingEntry and only removes it from the pending registry.
        // Every other kind reports the error, but only when the OMID_ERROR_LOGGING flag reads
        // true.
        when (kind.toInt()) {
            23 -> {
                PendingRegistry.pending.remove(payload as PendingEntry)
            }
            else -> {
                val flag = Flags.OMID_ERROR_LOGGING
                if (FlagStore.instance.reader.get(flag) as Boolean) {
                    ServiceLocator.instance.errorReporter.report("omid native display exp", th)
                }
            }
        }
    }

    override fun processResult(obj: Any?) {
        // As in onError, kind 23 only removes its pending entry, and both paths end the same way
        // for that kind.
        when (kind.toInt()) {
            23 -> {
                PendingRegistry.pending.remove(payload as PendingEntry)
            }
            else -> {
                val list = obj as List<*>
                try {
                    // The first element is the display target. An empty list raises
                    // IndexOutOfBoundsException and a wrong type raises ClassCastException, and
                    // both are caught below.
                    val target = list[0] as DisplayTarget?
                    if (target != null) {
                        val controller = payload as DisplayController
                        // The display work runs on the controller's executor, not on the thread
                        // that delivered the result.
                        controller.executor.execute(DisplayTask(target, 4.toByte()))
                    }
                } catch (e: IndexOutOfBoundsException) {
                    val flag = Flags.OMID_ERROR_LOGGING
                    if (FlagStore.instance.reader.get(flag) as Boolean) {
                        ServiceLocator.instance.errorReporter.report("omid native display exp", e)
                    }
                } catch (e: ClassCastException) {
                    val flag = Flags.OMID_ERROR_LOGGING
                    if (FlagStore.instance.reader.get(flag) as Boolean) {
                        ServiceLocator.instance.errorReporter.report("omid native display exp", e)
                    }
                }
            }
        }
    }

// Play services ads (gms internal) ad timers: resume the paused timers
    override fun resumeTimers() {
        val timers = (payload as TimerOwner).timers
        synchronized(timers) {
            // Resuming timers that are not paused does nothing.
            if (!timers.paused) {
                return
            }
            // A timer is rescheduled only if time was left at pause and its future was cancelled
            // then. A timer that had already fired is not started again.
            if (timers.firstRemainingMs > 0L && timers.firstFuture.isCancelled) {
                timers.scheduleFirst(timers.firstRemainingMs)
            }
            if (timers.secondRemainingMs > 0L && timers.secondFuture.isCancelled) {
                timers.scheduleSecond(timers.secondRemainingMs)
            }
            // The paused flag is cleared last, while the lock is still held.
            timers.paused = false
        }
    }

// media3 DRM session key (uuid, scheme data) constructor; no app code creates it
    constructor(uuid: UUID?, i: Int, bytes: ByteArray?) : this(0, uuid)

// media3 renderers factory of the SMP player (audio and video renderers, DefaultAudioSink.Builder defaults inlined: AudioCapabilities.DEFAULT, processor chain, buffer size provider)
    fun createRenderers(handler: Handler, videoListener: RendererListener, audioListener: RendererListener): Array<MediaRenderer> {
        val host = payload as PlayerContext
        val context = host.context
        // A fresh holder is built on every call, so the single-build check below always passes
        // here.
        val holder = PreferenceHolder()
        holder.context = context
        holder.capabilities = AudioCaps.DEFAULT
        // The holder may be built only once. The built flag is set right after the check, so a
        // second build would fail this check.
        StateChecks.checkState(!holder.built)
        holder.built = true
        // Only missing parts are filled with defaults: an empty processor chain and a buffer size
        // provider based on the context.
        if (holder.processorChain == null) {
            holder.processorChain = ProcessorChain(arrayOf<SampleProcessor>())
        }
        if (holder.bufferSizeProvider == null) {
            holder.bufferSizeProvider = BufferSizeProvider(context, 21.toByte())
        }
        val sink = OutputSink(holder)
        val selector = CodecSelector(context)
        // The audio renderer writes through the output sink that was just built, and reports to
        // audioListener on the given handler.
        val soundRenderer = SoundRenderer(context, selector, handler, audioListener, sink)
        val context2 = host.context
        val selector2 = CodecSelector(context2)
        // The audio renderer comes first and the video renderer second. Each renderer gets its own
        // codec selector, created from the player context.
        return arrayOf<MediaRenderer>(soundRenderer, PictureRenderer(context2, selector2, handler, videoListener))
    }

// import used only by the SMP chrome role above
import uk.co.quarator.smpan.ui.systemui.SMPChromePresenter
// supertypes of TaggedWrapper2 that only the roles above implemented (dropped from its header): ChromeControl, ResultCallback, TimerControl, RendererSource, RequestSink
// handleEvent kind 26: copy of a Play services ads (gms internal) listener notification (the show failure handed to each listener); ScheduledSubscriber (an ads copy, out of the cluster) makes it
            26 -> (obj as UpdateListener).onUpdate(payload as UpdateInfo)
// constructor(b: Byte) kind 19: the Volley ByteArrayPool of performRequest above
        19 -> BytePool(0.toByte())
// supertypes of TaggedWrapper2 that only the roles above implemented (dropped from its header): LoaderFactory, DigestKeyUpdater, SqlQuery, JsonContext, HttpNetwork, RemoteCall
