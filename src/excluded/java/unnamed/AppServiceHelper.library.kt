// Library-copy roles of unnamed.AppServiceHelper, set aside from it; not built.
// Library: media3/ExoPlayer (codec adapter factory, composite-source event forwarding, DASH manifest filtering), Compose runtime-saveable Saver, Firebase Installations, RecyclerView ViewBoundsCheck, Optimizely user-profile cache, Airship contacts API, Play services remote call, RxJava map observer.

package unnamed

import android.media.MediaCodec
import android.os.HandlerThread
import com.urbanairship.UALog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger

// type 3: copy of androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter.Factory (constructor and createAdapter)
    constructor(i: Int) {
        // Tag 3 selects the codec-adapter role. The two suppliers are built with the same argument
        // and differ only in their second argument. Each one yields a HandlerThread that
        // createCodecAdapter passes to the adapter, with the thread from secondary passed first.
        this.type = 3
        val ab = HandlerThreadSupplier(i, 0)
        val ab2 = HandlerThreadSupplier(i, 1)
        secondary = ab
        primary = ab2
    }

    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: CodecConfiguration): AsyncCodecAdapter {
        // The codec is created by name and wrapped with the two handler threads, and only then
        // configured with the format, surface and crypto from the configuration. If any step
        // throws, whatever has been built so far is released and the exception is rethrown, so the
        // caller still sees the failure.
        val name = configuration.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            TraceSections.beginSection("createCodec:" + name)
            codec = MediaCodec.createByCodecName(name)
            adapter = AsyncCodecAdapter(
                codec,
                (secondary as HandlerThreadSupplier).get() as HandlerThread,
                (primary as HandlerThreadSupplier).get() as HandlerThread
            )
            // The trace section is closed before initialize, so it spans only codec creation and
            // adapter construction, not configuration.
            TraceSections.endSection()
            adapter.initialize(configuration.mediaFormat, configuration.surface, configuration.crypto)
            return adapter
        } catch (e: Exception) {
            // When the adapter was never built, at most a bare codec exists; it is null if
            // createByCodecName itself threw. Otherwise cleanup goes through the adapter, which
            // was handed the codec.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }


// type 5: copy of the Airship SDK ContactApiClient associated-types request (com.urbanairship.contacts)
    constructor(apiClient: ApiClient) {
        // Tag 5 keeps the client for building requests and captures its session once, at
        // construction, for executing them.
        type = 5
        val session = apiClient.session
        secondary = apiClient
        primary = session
    }

    /**
     * Builds a GET request to the associated-types path for this contact, authorised per contact,
     * logs it, runs it through the captured session with a parser bound to this object, logs the
     * response and returns it.
     */
    suspend fun getAssociatedTypes(contactId: String): ApiResponse {
        val requestBuilder = (secondary as ApiClient).newRequestBuilder()
        val path = CompatUtils.concat("api/contacts/associated_types/", contactId)
        val uriBuilder = requestBuilder.uriBuilder as Uri.Builder?
        if (uriBuilder != null) {
            // appendEncodedPath does not percent-encode, so the contact id goes into the path
            // exactly as given. When the builder has no URI builder, no path is added and the
            // request uses the builder's base URI unchanged.
            uriBuilder.appendEncodedPath(path)
        }
        val uri = requestBuilder.build()
        val headers = mapOf("Accept" to "application/vnd.urbanairship+json; version=3;")
        val request = ApiRequest(uri, "GET", RequestAuth(contactId), null, headers, 40)
        UALog.d(message = RequestLogMessage(contactId, request, 2))
        val session = primary as RequestSession
        val parser = ResponseParser(this)
        val response = session.execute(request, parser) as ApiResponse
        ResponseLogging.logResponse(response, ResponseLogLine(contactId, response, 3))
        return response
    }


// type 12: copy of com.google.firebase.installations.local.PersistedInstallation (write, read, file name)
    constructor(app: AppHandle) {
        // Tag 12 stores only the app handle; secondary stays null until getInstallationFile fills
        // it lazily.
        type = 12
        primary = app
    }

    /**
     * Serialises the entry to JSON and writes it to a temp file in the app's files directory. It
     * then renames the temp file onto the installation file, so the target is replaced in one step
     * rather than written in place. JSON and IO failures are swallowed, so the caller gets no
     * signal that nothing was persisted.
     */
    fun writeInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // Status is stored as an ordinal int; readInstallation maps it back by indexing the
            // value table.
            json.put("Status", CompatUtils.ordinalOf(entry.registrationStatus))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = primary as AppHandle
            // Checked before the context is read, so a deleted app fails here and not while
            // writing.
            app.ensureNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            try {
                stream.write(json.toString().toByteArray(charset("UTF-8")))
            } catch (e: IOException) {
                stream.close()
                file.delete()
                throw e
            }
            stream.close()
            // A failed rename becomes an IOException, which the outer catch then swallows like any
            // other.
            if (!file.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // Persisting the installation is best effort.
        } catch (e: IOException) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks into memory and parses it as JSON. A missing or
     * unreadable file, or bad JSON, becomes an empty object, so every field falls back to its
     * default: null strings, status 0 and zero times.
     */
    fun readInstallation(): InstallationEntry? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val jSONObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read: Int = fileInputStream.read(bArr, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(bArr, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e2: JSONException) {
            JSONObject()
        }
        val optString: String? = jSONObject.optString("Fid", null)
        val optInt: Int = jSONObject.optInt("Status", 0)
        val optString2: String? = jSONObject.optString("AuthToken", null)
        val optString3: String? = jSONObject.optString("RefreshToken", null)
        val optLong: Long = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val optLong2: Long = jSONObject.optLong("ExpiresInSecs", 0L)
        val optString4: String? = jSONObject.optString("FisError", null)
        // The stored int indexes the value table directly; a value outside the table throws an
        // index exception here.
        val status = CompatUtils.valuesOf(5)[optInt]
        // When the looked-up status is 0 the method ends in throwNullPointer instead of returning
        // an entry.
        if (status != 0) {
            val missing = if (status == 0) " registrationStatus" else ""
            if (missing.isEmpty()) {
                return InstallationEntry(optString, status, optString2, optString3, optLong2, optLong, optString4)
            }
            Errors.throwIllegalState("Missing required properties:" + missing)
            return null
        }
        NullChecks.throwNullPointer("Null registrationStatus")
        return null
    }


    /**
     * Lazily creates the installation file path with double-checked locking. The fast path reads
     * secondary without a lock, and the slow path rechecks inside synchronized(this), so racing
     * threads end up sharing one File. For a persistence key "k" the name is
     * "PersistedInstallation.k.json" in the files directory.
     */
    fun getInstallationFile(): File {
        val file = secondary as File?
        if (file == null) {
            return synchronized(this) {
                var created = secondary as File?
                if (created == null) {
                    val app = primary as AppHandle
                    app.ensureNotDeleted()
                    val filesDir = app.context.filesDir
                    val name = "PersistedInstallation." + (primary as AppHandle).persistenceKey() + ".json"
                    created = File(filesDir, name)
                    secondary = created
                }
                created
            }
        }
        return file
    }

// type 17: copy of androidx.recyclerview.widget.ViewBoundsCheck (isViewWithinBoundFlags, findOneViewWithinBoundFlags)
    constructor(layout: LayoutBounds) {
        // Tag 17 keeps the layout and one BoundsMatcher, starting with no flags. That matcher is
        // reused by every check, and each call overwrites its bounds and flags before calling
        // matches().
        type = 17
        secondary = layout
        val check = BoundsMatcher()
        check.flags = 0
        primary = check
    }

    /**
     * Loads the parent's edges and the view's edges into the shared matcher and tests them against
     * the fixed flag set 24579.
     */
    fun checkViewVisibility(view: View): Boolean {
        val check = primary as BoundsMatcher
        val layout = secondary as LayoutBounds
        val l = layout.getParentStart()
        val r = layout.getParentEnd()
        val k = layout.getChildStart(view)
        val z = layout.getChildEnd(view)
        check.parentStart = l
        check.parentEnd = r
        check.childStart = k
        check.childEnd = z
        check.flags = 24579
        return check.matches()
    }

    /**
     * Walks child indices from start towards end, with end excluded, in either direction. For
     * example, start 0 and end 3 visit 0, 1, 2, while start 3 and end 0 visit 3, 2, 1. Equal
     * values visit nothing and return null. A zero flag set skips that test.
     */
    fun findView(start: Int, end: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val check = primary as BoundsMatcher
        val layout = secondary as LayoutBounds
        val l = layout.getParentStart()
        val r = layout.getParentEnd()
        val step = if (end > start) 1 else -1
        var acceptable: View? = null
        var index = start
        while (index != end) {
            val child = layout.getChildAt(index)
            val k = layout.getChildStart(child)
            val z = layout.getChildEnd(child)
            check.parentStart = l
            check.parentEnd = r
            check.childStart = k
            check.childEnd = z
            // A child matching the preferred flags ends the search at once.
            if (preferredFlags != 0) {
                check.flags = preferredFlags
                if (check.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                check.flags = acceptableFlags
                if (check.matches()) {
                    // Later matches overwrite earlier ones, so the result is the last acceptable
                    // child in walk order, returned only if no child matched the preferred flags.
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }


// copy of the Optimizely Android SDK user profile cache (DefaultUserProfileService UserProfileCache save/load)
    fun saveUserProfile(profile: HashMap<String, Any?>) {
        // The profile map must carry a non-null, non-empty "user_id". It is stored whole under
        // that id, replacing any earlier profile for the same user.
        val cache = secondary as UserProfileCache
        val profiles = cache.profiles as ConcurrentHashMap<String, Any?>
        val logger = cache.logger as Logger
        val userId = profile["user_id"] as String?
        if (userId == null) {
            logger.error("Unable to save user profile because user ID was null.")
            return
        }
        if (userId.isEmpty()) {
            logger.error("Unable to save user profile because user ID was empty.")
            return
        }
        profiles[userId] = profile
        val diskCache = cache.diskCache as ProfileDiskCache
        // Every save schedules a write of the whole profile map on the disk cache's executor. The
        // info log below therefore runs before that write has finished.
        SaveProfilesTask(diskCache, profiles).executeOnExecutor(diskCache.executor as Executor)
        logger.info("Saved user profile for {}.", userId)
    }

    /**
     * Reads the project's profile file; for project id "123" the name is
     * "optly-user-profile-service-123.json". Missing content is treated as an empty JSON object,
     * which leaves the in-memory map empty after the clear.
     */
    fun loadUserProfiles() {
        val cache = secondary as UserProfileCache
        val diskCache = cache.diskCache as ProfileDiskCache
        val logger = cache.logger as Logger
        val profiles = cache.profiles as ConcurrentHashMap<String, Any?>
        try {
            val content = (diskCache.storage as ProfileStorage)
                .load("optly-user-profile-service-" + (diskCache.projectId as String) + ".json")
            val json: JSONObject
            if (content == null) {
                (diskCache.logger as Logger).warn("Unable to load user profile cache from disk.")
                json = JSONObject()
            } else {
                json = JSONObject(content)
            }
            val loaded = UserProfileParser.parseProfiles(json)
            // The in-memory map is replaced wholesale, so profiles saved earlier but absent from
            // the file are dropped.
            profiles.clear()
            profiles.putAll(loaded)
            logger.info("Loaded user profile cache from disk.")
        } catch (e: Exception) {
            // On any load or parse failure the map is emptied and that empty map is written back
            // to disk, overwriting the unreadable file content.
            profiles.clear()
            SaveProfilesTask(diskCache, profiles).executeOnExecutor(diskCache.executor as Executor)
            logger.info("User profile cache cleared.")
            logger.error("Unable to parse user profile cache from disk.", e)
        }
    }


// type 23: copy of androidx.media3.exoplayer.source.CompositeMediaSource.ForwardingEventListener (period id mapping and load event forwarding)
    fun resolvePair(periodId: PeriodId?): android.util.Pair<*, PeriodId?>? {
        // Maps a child period id to one keyed by the pair of the holder's uid and the original
        // period key. This happens only when the holder's periodIds contain an entry with the same
        // sequenceNumber; otherwise the result is null and the caller drops the event. A null
        // periodId passes through as a null period.
        val holder = secondary as SourceHolder
        var resolved: PeriodId? = null
        if (periodId != null) {
            var index = 0
            while (true) {
                if (index < holder.periodIds.size) {
                    if ((holder.periodIds[index] as PeriodId).sequenceNumber != periodId.sequenceNumber) {
                        index++
                        continue
                    }
                    val key = periodId.periodKey
                    resolved = periodId.withPeriodKey(android.util.Pair.create(holder.uid, key))
                } else {
                    resolved = null
                }
                if (resolved == null) {
                    return null
                }
                break
            }
        }
        // The first element is the holder's index offset, which the posted tasks receive in place
        // of the incoming index i.
        return android.util.Pair.create(holder.indexOffset, resolved)
    }

    /**
     * Every forwarding callback resolves the period first and posts a task to the source list's
     * event handler only when resolution succeeds. For load events the last argument passed here
     * is 0 for started, 1 for completed and 2 for canceled.
     */
    override fun onLoadCompleted(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 1))
        }
    }

    override fun onMediaDataChanged(i: Int, periodId: PeriodId?, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(TaggedTask(23, this, resolvePair, mediaData, false))
        }
    }

    override fun onLoadCanceled(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 2))
        }
    }

    override fun onLoadError(
        i: Int,
        periodId: PeriodId?,
        loadInfo: LoadInfo,
        mediaData: MediaData,
        iOException: IOException,
        canceled: Boolean
    ) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster)
                .post(LoadErrorTask(this, resolvePair, loadInfo, mediaData, iOException, canceled, 1))
        }
    }

    override fun onLoadStarted(i: Int, periodId: PeriodId?, loadInfo: LoadInfo, mediaData: MediaData) {
        val resolvePair = resolvePair(periodId)
        if (resolvePair != null) {
            ((primary as SourceList).eventHandler as EventPoster).post(LoadEventTask(this, resolvePair, loadInfo, mediaData, 0))
        }
    }


// type 14: copy of androidx.compose.runtime.saveable.Saver (SaverKt.Saver: restore = transform, save = reduce); created by the ScrollState/list-state Saver copies
    override fun transform(obj: Any?): Any? {
        // Applies the stored restore function to the saved value. The cast is unchecked, so a
        // function of another shape fails only when this is called.
        return (primary as (Any?) -> Any?).invoke(obj)
    }

    override fun reduce(scope: ReduceScope, obj: Any?): Any? {
        // Applies the stored save function with the reduce scope.
        return (secondary as (ReduceScope, Any?) -> Any?).invoke(scope, obj)
    }


// copy of a Play services internal remote call (binder callback + parcelable request, one-way transaction)
    override fun accept(o: Any?, o1: Any?) {
        // Wraps the owner and task source in a binder callback. It writes that callback, the
        // request params and the call settings into a parcel from the service and sends them as a
        // one-way transaction with code 1. A one-way call returns no reply, so any result must
        // come back through the callback.
        val owner = secondary as CallbackOwner
        val source = o1 as TaskSource
        val client: BaseClient = o as RemoteClient
        val callback = CallbackBinder(owner, source)
        val service: ServiceProxy = client.getService() as RemoteService
        val params = primary as RequestParams
        val config = ClientConfig(-1, -1, 0, true)
        val settings = CallSettings(config, false, null)
        settings.enabled = false
        val parcel = service.obtainData()
        val marker = ParcelWriter.marker
        parcel.writeStrongBinder(callback)
        ParcelWriter.write(parcel, params)
        ParcelWriter.write(parcel, settings)
        service.transactOneway(parcel, 1)
    }


// copy of io.reactivex.internal.operators.single.SingleMap.MapSingleObserver (onSuccess maps, onSubscribe forwards)
    override fun onSuccess(value: ResultItem) {
        (secondary as ResultObserver).onSuccess(((primary as MappingSource).mapper as Mapper).map(value))
    }

    /**
     * The subscription is passed straight to the downstream observer; mapping happens only in
     * onSuccess.
     */
    override fun onSubscribe(subscription: SubscriptionHandle) {
        (secondary as ResultObserver).onSubscribe(subscription)
    }


// copy of androidx.media3.exoplayer.offline.FilteringManifestParser with DashManifest.copy (keep only the selected stream keys)
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: ManifestStream): Any? {
        // Parses the full manifest, then rebuilds it keeping only the periods, groups and
        // renditions named by the stored keys. A null or empty key list returns the parsed
        // manifest unchanged.
        val manifest = (secondary as ManifestReader).parse(uri, input) as StreamManifest
        val keys = primary as List<TrackKey>?
        if (keys != null && !keys.isEmpty()) {
            val list = LinkedList(keys)
            // The walk below needs keys of the same period and group to sit next to each other in
            // the list.
            Collections.sort(list)
            // An empty key marks the end of the sorted keys.
            list.add(TrackKey())
            val periods = ArrayList<Any?>()
            var offset = 0L
            var periodIndex = 0
            val timeUnset = -9223372036854775807L
            while (true) {
                val size = manifest.periods.size
                if (periodIndex >= size) {
                    break
                }
                // A period with no key is dropped entirely, and its duration moves later periods
                // earlier.
                if (list.peek().periodIndex == periodIndex) {
                    val period = manifest.getPeriod(periodIndex)
                    val groups = period.renditionGroups
                    var key = list.poll()
                    val keyPeriod = key.periodIndex
                    val keptGroups = ArrayList<Any?>()
                    while (true) {
                        val groupIndex = key.groupIndex
                        val group = groups[groupIndex] as RenditionGroup
                        val renditions = group.renditions
                        val keptRenditions = ArrayList<Any?>()
                        // Collects one rendition per consecutive key sharing this period and
                        // group, so each kept group holds only its selected renditions.
                        do {
                            keptRenditions.add(renditions[key.streamIndex] as Rendition)
                            key = list.poll()
                        } while (key.periodIndex == keyPeriod && key.groupIndex == groupIndex)
                        keptGroups.add(
                            RenditionGroup(
                                group.id,
                                group.trackType,
                                keptRenditions,
                                group.accessibility,
                                group.essential,
                                group.supplemental
                            )
                        )
                        // When the next key belongs to another period, or is the end marker, it is
                        // pushed back for the outer loop. The kept period is then emitted with its
                        // start shifted by the offset. A key for another group in the same period
                        // instead continues the inner loop with that group.
                        if (key.periodIndex != keyPeriod) {
                            list.addFirst(key)
                            periods.add(ManifestPeriod(period.id, period.startMs - offset, keptGroups, period.eventStreams, null))
                            break
                        }
                    }
                } else {
                    val duration = manifest.getPeriodDurationUs(periodIndex)
                    if (duration != timeUnset) {
                        // Durations are in microseconds, so they are divided by 1000 to give
                        // milliseconds. For example, dropping a first period of 10000000 µs gives
                        // an offset of 10000, and a kept period starting at 10000 ms moves to 0.
                        // Unset durations add nothing.
                        offset += duration / 1000
                    }
                }
                periodIndex++
            }
            val durationMs = manifest.durationMs
            // The total duration shrinks by the same offset as the period starts, unless it is
            // unset, in which case it stays unset.
            val adjustedDuration = if (durationMs != timeUnset) durationMs - offset else timeUnset
            return StreamManifest(
                manifest.availabilityStartTimeMs,
                adjustedDuration,
                manifest.minBufferTimeMs,
                manifest.dynamic,
                manifest.minUpdatePeriodMs,
                manifest.timeShiftBufferDepthMs,
                manifest.suggestedPresentationDelayMs,
                manifest.publishTimeMs,
                manifest.programInformation,
                manifest.utcTiming,
                manifest.serviceDescription,
                manifest.location,
                periods
            )
        }
        return manifest
    }
