// Library-copy roles of unnamed.TaggedHolder, set aside from it; not built.
// Libraries: Glide, Compose runtime (snapshots), androidx.sqlite, Play services ads, RecyclerView, profileinstaller, appcompat. The class's supertype list is left as it was.
package unnamed


// imports used only by the roles below
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder3
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import kotlinx.coroutines.channels.Channel

// createRequestLoader: copy of com.bumptech.glide.load.model.ResourceLoader.AssetFileDescriptorFactory.build (resource id -> Uri loader)
    override fun createRequestLoader(multiFactory: MultiModeHolder): ModelLoader<Int, AssetFileDescriptor> = ResourceIdLoader(
        target as Resources,
        multiFactory.findModelLoader(Uri::class.java, AssetFileDescriptor::class.java)
    )


// kind 14 (constructor branch) and updateDigest: copy of com.bumptech.glide.load.resource.bitmap.VideoDecoder TARGET_FRAME CacheKeyUpdater (8-byte buffer, seed appended to the digest)
            14 -> target = ByteBuffer.allocate(8)
    /**
     * Feeds the digest the input bytes followed by the seed as eight big-endian bytes, which is
     * ByteBuffer's default order; e.g. seed 1L adds seven zero bytes and then 0x01. The target is
     * the 8-byte buffer allocated for kind 14.
     */
    override fun updateDigest(
        input: ByteArray,
        seed: Any,
        digest: MessageDigest,
    ) {
        // The seed must be a boxed Long; anything else throws ClassCastException.
        val longSeed = seed as Long
        digest.update(input)
        val buffer = target as ByteBuffer
        // Every call on this holder shares one buffer, so the lock keeps one thread's reset and
        // write from interleaving with another's.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // The reset to position 0 lets putLong overwrite the same eight bytes each time, since
            // a second putLong at position 8 would throw BufferOverflowException; array() then
            // returns the whole backing array, exactly those eight bytes.
            digest.update(
                buffer
                    .putLong(longSeed)
                    .array()
            )
        }
    }


// runWatchingSubscriptions: copy of a Compose runtime snapshot read-observer manager's runAndWatch (single- to multi-owner promotion over a ScatterSet, nested snapshot with a read observer)
    fun runWatchingSubscriptions(
        channel: Channel?,
        block: () -> Any?,
    ): Any? {
        // A null target marks a disposed manager, and raise reports it before any watching starts.
        if (target == null) {
            StateFailures.raise("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            // Promotion happens only when a single-channel manager already holds a channel and a
            // different one is passed; the same channel, or no channel held yet, keeps the manager
            // as it is.
            val current = manager.channel
            if (current != null && !current.equals(channel)) {
                // The replacement gets one entry per existing subscription, each paired with the
                // old channel, so nothing recorded so far is dropped.
                val updated = MultiChannelManager()
                val targetChannel = manager.channel
                if (targetChannel == null) {
                    StateFailures.raise(
                        "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second"
                    )
                }
                // A null set means the single manager holds exactly one subscription, in its
                // subscription field.
                val maskBits = manager.subscriptions
                if (maskBits == null) {
                    updated.entries.add(ChannelEntry(manager.subscription!!, targetChannel))
                } else {
                    // Walks the occupied slots of the set, eight metadata bytes per group.
                    val entries = maskBits.elements
                    val control = maskBits.metadata
                    // Metadata words 0 through size-2 are scanned and the last word never is; e.g.
                    // a one-word array gives -1 and skips the scan.
                    val chunkStartInclusive = control.size - 2
                    if (chunkStartInclusive >= 0) {
                        var chunkIdx = 0
                        while (true) {
                            val chunk = control[chunkIdx]
                            // A group whose masked value equals the constant is skipped whole; any
                            // other group is checked slot by slot.
                            val isFullChunkDeleted = (chunk.inv() shl 7) and
                                chunk and
                                -9187201950435737472L
                            if (isFullChunkDeleted != -9187201950435737472L) {
                                // ctrlOffset is 0 while chunkIdx is below the last scanned index
                                // and 1 on it; e.g. with chunkStartInclusive 2, groups 0 and 1
                                // scan 8 slots and group 2 scans 7.
                                val ctrlOffset = (chunkIdx - chunkStartInclusive).inv() ushr 31
                                val remainingSlotsInChunk = 8 - ctrlOffset
                                var localChunk = chunk
                                for (localSlot in 0 until remainingSlotsInChunk) {
                                    // A slot counts as occupied when its low byte is below 128;
                                    // its element index is group*8+slot, e.g. group 2 slot 3 reads
                                    // element 19, and the shift brings the next slot's byte into
                                    // place.
                                    if ((localChunk and 0xFFL) < 128L) {
                                        val key = entries[(chunkIdx shl 3) + localSlot]
                                        updated.entries.add(ChannelEntry(key, targetChannel))
                                    }
                                    localChunk = localChunk shr 8
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the loop after it, as the index check below does for skipped
                                // groups.
                                if (remainingSlotsInChunk != 8) {
                                    break
                                }
                            }
                            if (chunkIdx == chunkStartInclusive) {
                                break
                            }
                            chunkIdx += 1
                        }
                    }
                }
                // The new manager is started before the old one is disposed and then replaces the
                // target, so later calls see the multi-channel manager.
                updated.start()
                manager.dispose()
                target = updated
            }
        }
        // The target is read again because the promotion above may have replaced it.
        val registry = target as SubscriptionManager
        val session = registry.readObserverFor(channel)
        // Reads made in block are reported to this channel's read observer through the nested
        // snapshot.
        val guard = Snapshots.current().takeNested(session)
        registry.beginWatch(channel)
        val result = try {
            // enter makes the nested snapshot current and returns the previous one, which is
            // restored even if block throws; the outer finally then disposes the nested snapshot.
            val previous = guard.enter()
            try {
                block()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            guard.dispose()
        }
        // Reached only when block returns normally, after the nested snapshot is disposed.
        registry.endWatch()
        return result
    }


// kind 10 (constructor) and openDatabase: copy of androidx.sqlite.driver.SupportSQLiteDriver.open (name check for in-memory and file databases, writable connection)
    constructor(helper: DatabaseOpenHelper) {
        // Kind 10 marks this holder as wrapping a DatabaseOpenHelper.
        kind = 10
        target = helper
    }

    override fun openDatabase(databaseName: String): WorkDatabase2 {
        val holder = target as DatabaseOpenHelper
        val configuredName = holder.databaseName
        // A null configured name means the helper is in-memory, and only ":memory:" is accepted
        // for it.
        if (configuredName == null) {
            if (databaseName != ":memory:") {
                return Failures.raise(
                    "This driver is configured to open an in-memory database but a file-based named '$databaseName' was requested."
                )
            }
        } else if (configuredName != databaseName &&
            configuredName.substringAfterLast('/') != databaseName.substringAfterLast('/')
        ) {
            // Names pass when equal or when their parts after the last '/' match; e.g. configured
            // "/data/db/app.db" and requested "app.db" pass, while "app.db" against "other.db"
            // raises. A name without '/' is compared whole.
            return MessageFailures.raise(
                "This driver is configured to open a database named '",
                holder.databaseName,
                "' but '",
                databaseName,
                "' was requested."
            )
        }
        // Each accepted call wraps the helper's writable database in a new DriverConnection.
        return DriverConnection(holder.openWritable())
    }


// onWebViewReady, onWebViewFailure, sendToService, rejectJsReference: copies of Play services ads internals (signal-collection web view of SignalGeneratorImpl, click/impression pings, ad service delivery, SdkJavascriptFactory reference rejection)
    override fun onWebViewReady(value: Any?) {
        // Kind 19 treats the target as a signal generator; every other kind treats it as an ad
        // event dispatcher.
        when (kind.toInt()) {
            19 -> {
                val owner = target as SignalGenerator
                AdLog.logDebug("Initialized webview successfully for SDKCore.")
                // With the flag off, no success event is sent and initialized stays false; the
                // retry in onWebViewFailure is gated by the same flag.
                if (AppServices.instance.flags.get(FlagKeys.signalWebViewEnabled) as Boolean) {
                    // sgi_rn carries the current attempt count, so reports from different retries
                    // can be told apart.
                    BundleParser.report(
                        owner.reporter,
                        "sgs",
                        Pair("se", "query_g"),
                        Pair("ad_format", "BANNER"),
                        Pair("rtype", 6.toString()),
                        Pair("scar", "true"),
                        Pair("sgi_rn", owner.attempts.get().toString()),
                    )
                    // Setting initialized stops any further retry in onWebViewFailure.
                    owner.initialized.set(true)
                }
            }

            else -> {
                val owner = target as AdEventDispatcher
                // For the other kinds the value must be a String; it is passed into the URL build
                // below.
                val payload = value as String
                val bpfHelper = owner.urlPinger
                val activityProvider = owner.urlBuilder
                val v = owner.adSpec
                val w = owner.adResponse
                val urlMacroResolver = w.macroResolver
                val cmd =
                    activityProvider.build(
                        v,
                        w,
                        false,
                        "",
                        payload,
                        urlMacroResolver,
                    )
                // The first ping argument is 2 when diagnostics are enabled for the owner's
                // context and 1 otherwise; the == true comparison sends a null answer to 1.
                bpfHelper.ping(
                    if (AppTime.instance.diagnostics.isEnabledFor(owner.context) == true) 2 else 1,
                    cmd,
                )
            }
        }
    }

    override fun onWebViewFailure(throwable: Throwable) {
        when (kind.toInt()) {
            19 -> {
                // The failure is reported to diagnostics first, then as an "sgf" event whose
                // reason is the throwable's message, which may be null.
                AppTime.instance.diagnostics.report(
                    "SignalGeneratorImpl.initializeWebViewForSignalCollection",
                    throwable
                )
                val owner = target as SignalGenerator
                BundleParser.report(
                    owner.reporter,
                    "sgf",
                    Pair("sgf_reason", throwable.message),
                    Pair("se", "query_g"),
                    Pair("ad_format", "BANNER"),
                    Pair("rtype", 6.toString()),
                    Pair("scar", "true"),
                    Pair("sgi_rn", owner.attempts.get().toString()),
                )
                AdLog.logErrorThrowable(
                    "Failed to initialize webview for loading SDKCore. ",
                    throwable,
                )
                // A retry needs the flag on, no success yet and attempts below the limit;
                // short-circuiting means the counter rises only when the first two hold. E.g. with
                // limit 3, attempts 0, 1 and 2 retry, and at 3 the check fails while the counter
                // still moves to 4.
                if (AppServices.instance.flags.get(FlagKeys.signalWebViewEnabled) as Boolean &&
                    !owner.initialized.get() &&
                    owner.attempts.getAndIncrement() <
                    AppServices.instance.flags
                        .get(FlagKeys.signalWebViewMaxRetries) as Int
                ) {
                    owner.retryInitialization()
                }
            }

            else -> Unit
        }
    }

    override fun sendToService(data: AdHolder) {
        // Only RemoteException is caught, and it is logged with an empty message; other exceptions
        // from deliver propagate.
        try {
            (target as AdService).deliver(
                data.payload()
            )
        } catch (throwable: RemoteException) {
            AdLog.logErrorThrowable("", throwable)
        }
    }

    override fun rejectJsReference() {
        AdLog.logVerbose("Rejecting reference for JS Engine.")
        // With the flag on, the task gets an IllegalStateException as a reported failure; with it
        // off, the task is simply rejected.
        val shouldRethrowOnInternalFailure: Boolean =
            AppServices.instance.flags.get(FlagKeys.jsEngineFailureReporting) as Boolean
        val task = target as ReleaseTask
        if (shouldRethrowOnInternalFailure) {
            task.reportFailure(
                "SdkJavascriptFactory.createNewReference.FailureCallback",
                IllegalStateException("Unable to create JS engine reference."),
            )
        } else {
            task.reject()
        }
    }


// applyAdapterUpdate, findViewHolderForPosition, markRangeChanged, offsetPositionsForInsert, offsetPositionsForMove: copy of androidx.recyclerview.widget.RecyclerView's AdapterHelper.Callback (initAdapterManager)
    fun applyAdapterUpdate(operation: AdapterUpdate) {
        val recyclerView = target as RecyclerView
        // Commands 1, 2, 4 and 8 each go to a different method of recyclerView.O with the same
        // start and count; any other command does nothing.
        when (operation.command.toInt()) {
            1 ->
                recyclerView.O
                    .c0(operation.positionStart, operation.itemCount)

            2 ->
                recyclerView.O
                    .f0(operation.positionStart, operation.itemCount)

            4 ->
                recyclerView.O
                    .g0(operation.positionStart, operation.itemCount)

            8 ->
                recyclerView.O
                    .e0(operation.positionStart, operation.itemCount)
        }
    }

    fun findViewHolderForPosition(position: Int): ViewHolder3? {
        val recyclerView = target as RecyclerView
        // The unfiltered children include hidden ones, which the hidden-view checks below tell
        // apart.
        val childCount = recyclerView.w.unfilteredChildCount()
        var holder: ViewHolder3? = null
        for (idx in 0 until childCount) {
            val candidate = RecyclerView.L(
                recyclerView.w
                    .unfilteredChildAt(idx)
            )
            // Invalid holders never match, even at the requested position.
            if (candidate != null &&
                !candidate.isInvalid() &&
                candidate.position == position
            ) {
                holder = candidate
                // A visible match ends the scan; a hidden match is kept while the scan looks on
                // for a visible one. E.g. hidden A and visible B both at 5 return B, and only
                // hidden A returns null.
                if (!recyclerView.w.hiddenViews.contains(candidate.itemView)) {
                    break
                }
            }
        }
        if (holder != null) {
            if (!recyclerView.w.hiddenViews.contains(
                    holder.itemView
                )
            ) {
                return holder
            }
            // When nothing visible matched, the hidden holder is not returned, and the debug log
            // is written only when RecyclerView.e1 is true.
            if (RecyclerView.e1) {
                Log.d(
                    "RecyclerView",
                    "assuming view holder cannot be find because it is hidden",
                )
            }
        }
        return null
    }

    fun markRangeChanged(
        payload: Any?,
        positionStart: Int,
        itemCount: Int,
    ) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.w.unfilteredChildCount()
        // The end is exclusive; e.g. start 3 and count 2 touch positions 3 and 4.
        val positionEnd = positionStart + itemCount
        for (idx in 0 until childCount) {
            val child = recyclerView.w.unfilteredChildAt(idx)
            RecyclerView
                .L(child)
                ?.takeIf { !it.shouldIgnore() }
                ?.let { holder ->
                    val pos = holder.position
                    if (pos < positionStart || pos >= positionEnd) {
                        return@let
                    }
                    // Flag 2 is added to each holder in range; a null payload also adds flag 1024,
                    // and once 1024 is set, later payloads are no longer collected.
                    holder.addFlags(2)
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((holder.flags and 1024) == 0) {
                        // The list and its unmodifiable view are created together on first use;
                        // the view wraps the same list, so it sees every later add.
                        if (holder.payloads == null) {
                            holder.payloads = ArrayList()
                            holder.unmodifiedPayloads = Collections.unmodifiableList(
                                holder.payloads
                            )
                        }
                        holder.payloads.add(payload)
                    }
                    (
                        child.layoutParams
                            as ItemLayoutParams
                    ).insetsDirty = true
                }
        }
        val recyclerPool = recyclerView.i
        // Walks the cache from the end because recycleCachedViewAt(k) removes index k, which would
        // shift entries an ascending loop has yet to visit.
        for (k in recyclerPool.cachedViews.size - 1 downTo 0) {
            val vh =
                recyclerPool.cachedViews[k] as ViewHolder3? ?: continue
            if (vh.position in positionStart until positionEnd) {
                vh.addFlags(2)
                recyclerPool.recycleCachedViewAt(k)
            }
        }
        recyclerView.M0 = true
    }

    fun offsetPositionsForInsert(
        positionStart: Int,
        itemCount: Int,
    ) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.w.unfilteredChildCount()
        for (idx in 0 until childCount) {
            val child = recyclerView.w.unfilteredChildAt(idx)
            val holder = RecyclerView.L(child) ?: continue
            if (holder.shouldIgnore()) {
                continue
            }
            // Holders at or past the start move by the inserted count; e.g. inserting 2 at 5 moves
            // a holder at 5 to 7 and leaves one at 4.
            if (holder.position >= positionStart) {
                if (RecyclerView.e1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child $idx holder $holder now at position ${holder.position + itemCount}",
                    )
                }
                holder.offsetPosition(itemCount, false)
                // Only moved attached holders mark the structure as changed; cached holders below
                // are shifted without it.
                recyclerView.I0.structureChanged = true
            }
        }
        val recyclerPool = recyclerView.i
        val cachedViewCount = recyclerPool.cachedViews.size
        for (idx in 0 until cachedViewCount) {
            val holder =
                recyclerPool.cachedViews[idx] as ViewHolder3? ?: continue
            if (holder.position >= positionStart) {
                if (RecyclerView.e1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached $idx holder $holder now at position ${holder.position + itemCount}",
                    )
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.L0 = true
    }

    fun offsetPositionsForMove(
        positionStart: Int,
        toPosition: Int,
    ) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.w.unfilteredChildCount()
        val direction: Int
        val rangeStart: Int
        val rangeEnd: Int
        val overlapDelta: Int
        // The range covers both ends; the moved item jumps the full distance and the others step
        // one place the other way. E.g. 2 to 5 moves 2 to 5 and 3, 4, 5 to 2, 3, 4; 5 to 2 moves 5
        // to 2 and 2, 3, 4 to 3, 4, 5.
        if (positionStart < toPosition) {
            rangeStart = positionStart
            rangeEnd = toPosition
            overlapDelta = -1
            direction = -1
        } else {
            rangeStart = toPosition
            rangeEnd = positionStart
            overlapDelta = 1
            direction = 1
        }
        for (idx in 0 until childCount) {
            val holder =
                RecyclerView.L(
                    recyclerView.w
                        .unfilteredChildAt(idx),
                ) ?: continue
            val position = holder.position
            // Holders outside the inclusive range are untouched by the move.
            if (position < rangeStart || position > rangeEnd) {
                continue
            }
            if (RecyclerView.e1) {
                Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $idx holder $holder")
            }
            if (holder.position == positionStart) {
                holder.offsetPosition(toPosition - positionStart, false)
            } else {
                holder.offsetPosition(direction, false)
            }
            recyclerView.I0.structureChanged = true
        }
        val recyclerPool = recyclerView.i
        val cachedViewCount = recyclerPool.cachedViews.size
        for (idx in 0 until cachedViewCount) {
            val holder =
                recyclerPool.cachedViews[idx] as ViewHolder3? ?: continue
            val position = holder.position
            if (position < rangeStart || position > rangeEnd) {
                continue
            }
            if (holder.position == positionStart) {
                holder.offsetPosition(toPosition - positionStart, false)
            } else {
                // overlapDelta always equals direction, so cached holders shift exactly as
                // attached ones do.
                holder.offsetPosition(overlapDelta, false)
            }
            if (RecyclerView.e1) {
                Log.d(
                    "RecyclerView",
                    "offsetPositionRecordsForMove cached $idx holder $holder",
                )
            }
        }
        // Both offset methods end by requesting layout and setting L0.
        recyclerView.requestLayout()
        recyclerView.L0 = true
    }


// onProfileCompressed, onInstallResult: copy of androidx.profileinstaller.ProfileInstallReceiver.ResultDiagnostics
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(
        resultCode: Int,
        details: Any?,
    ) {
        // Code 9 and any unlisted value map to an empty message.
        val msg =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 are logged as errors with details as their Throwable, so details must
        // be a Throwable or null there; other codes go to debug. In every case the code is then
        // set as the receiver's result.
        when (resultCode) {
            6,
            7,
            8,
            ->
                Log.e(
                    "ProfileInstaller",
                    msg,
                    details as Throwable?,
                )

            else -> Log.d("ProfileInstaller", msg)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }


// dispatchMenuEvent: copy of androidx.appcompat.widget.Toolbar menu callback (overflow check, MenuHostHelper.onPrepareMenu, menu-builder callback)
    override fun dispatchMenuEvent(menu: MenuHost) {
        // The prepareMenu calls are skipped only when d.U is non-null and reports its overflow
        // showing; otherwise each element of k0.b prepares the menu. s0, when non-null, then gets
        // closeMenu either way.
        with(target as Toolbar) {
            d.U
                ?.takeIf { it.isOverflowShowing() }
                ?: k0.b.forEach {
                    it.prepareMenu(menu)
                }
            s0?.closeMenu(menu)
        }
    }

// supertype of TaggedHolder that only createRequestLoader above implemented (dropped from its header): ModelFactory (Glide's ModelLoaderFactory role; unnamed.ModelFactory is the serializer factory class)

// applyTo (kinds 26, 27 and the rest): copy of a Play services ads (gms internal) listener dispatch: the ad config,
// payload or event handed to each listener; ScheduledSubscriber (an ads copy, out of the cluster) makes these kinds
    override fun applyTo(other: Any?) {
        // The kind picks the receiver type; the target is cast as nullable, so a null target is
        // passed on, while an other of the wrong type throws ClassCastException.
        when (kind.toInt()) {
            26 -> (other as ConfigReceiver).receive(target as AdConfig?)
            27 -> (other as PayloadReceiver).receive(target as AdPayload?)
            else -> (other as EventReceiver).receive(target as AdEvent?)
        }
    }
// supertype of TaggedHolder that only applyTo above implemented (dropped from its header): Broadcastable
