package unnamed

import android.content.ActivityNotFoundException
import android.os.Build
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.welredor.android.EventProperties
import com.welredor.android.common.room.WelredorDb_Impl
import java.io.IOException
import java.util.Arrays
import retrofit2.HttpException
import retrofit2.Response

class SyncWorker(
    val target: Any?,
    val variant: Byte,
) : ChannelHost {
    /**
     * Each variant selects one action on target and arg; any variant above 17 falls through to
     * syncEvents.
     */
    override suspend fun invokeSafe(arg: Any?): Unit = when (variant.toInt()) {
        0 -> {
            (target as AirshipConfig).refresh()
            Unit
        }
        1 -> {
            val holder = target as MultiHolder
            // The call is made only on API level 34 and above.
            if (Build.VERSION.SDK_INT >= 34) {
                PlatformCompat.applyApi34(holder.requireHost(), holder.view as View)
            }
            Unit
        }
        2 -> {
            val webLink = arg as WebLink
            val fragment = target as FragmentHost
            val context = fragment.getHostContext()
            // Without a host context nothing is launched.
            if (context != null) {
                try {
                    fragment.launch(CacheHolder2.buildIntent(context, webLink))
                } catch (e: ActivityNotFoundException) {
                    // This runs when no activity can handle the intent. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(context, fragment.getHostString(R.string.ua_airship_unsupported_url), 0).show()
                }
            }
            Unit
        }
        3 -> {
            val animatedValue = arg as AnimatedValue
            val controller = target as AnimationController
            when (animatedValue) {
                is StartValue -> if (controller.isRunning) controller.launch(StartValueTask(controller, null, 0))
                is MiddleValue -> if (controller.isRunning) controller.launch(SuspendTaskLambda(15, null, controller))
                is EndValue -> if (controller.isRunning) controller.launch(EndValueTask(controller, null, 0))
                else -> {}
            }
            Unit
        }
        4 -> {
            (target as ChannelRegistry).updater.update()
            Unit
        }
        5 -> {
            (target as TextInputSession).schedule(Outcome.KEEP)
            Unit
        }
        6 -> {
            // When the current state is SyncSkipped, no sync is started.
            val skipFetch = (target as SyncController).stateSource.currentState() is SyncSkipped
            if (skipFetch) Unit else {
                val mainSingleFlightTask = true
                (target as SyncController).sync(mainSingleFlightTask)
                Unit
            }
        }
        7 -> uploadEvents(arg as List<PendingEvent>)
        8 -> {
            val iterator = (target as WordPressQueryFeature).listeners.iterator()
            // An empty listener list passes; any element present throws.
            if (iterator.hasNext()) throw IteratorErrors.unexpectedElement(iterator)
            Unit
        }
        9 -> {
            val volume = (arg as Number).toFloat()
            val stack = target as FloatStateHolder
            stack.state.update(volume)
            Unit
        }
        10 -> {
            val pair = arg as Pair<*, *>
            val bounds = pair.first as FloatRect
            val viewability = (pair.second as PackedIntSize).packed
            val tracker = target as ViewabilityTracker
            val reporter = tracker.reporter
            if (reporter != null) {
                val params = tracker.trackedKey
                val extOptions = tracker.overrides
                val viewStateProvider = ActionDispatcher4(tracker, 4)
                val requestVisibilityCheck = TrackerCallback(tracker, 1)
                val baseOpts = reporter.options
                var minTime = baseOpts.minVisibleTimeMs
                var minPct = baseOpts.minVisiblePercent
                // A flag is on only when both the base options and the overrides allow it; numeric
                // limits come from the base options alone.
                val sizeSatisfied = CmpOptions(
                    maxAdOpportunityMs = baseOpts.maxAdOpportunityMs && extOptions.serveAllowed,
                    minVisibleTimeMs = minTime,
                    minVisiblePercent = minPct,
                    isCarouselMode = baseOpts.isCarouselMode && extOptions.carouselAllowed,
                    maxVisibilityWindowMs = baseOpts.maxVisibilityWindowMs,
                    skipVolumeCheck = baseOpts.skipVolumeCheck && extOptions.volumeCheckSkipAllowed,
                    percentageOfHeightPercent = baseOpts.percentageOfHeightPercent,
                    pixelSizeMode = baseOpts.pixelSizeMode,
                    autoOverlapPercent = baseOpts.autoOverlapPercent
                )
                val widgetState = reporter.stateFor(params)
                val scale = PackedSize.height(bounds.packedSize())
                val rawArea = PackedSize.width(bounds.packedSize()) * scale
                // The high 32 bits and low 32 bits are two dimensions. Example: packed
                // 0x0000000A00000014 gives 10 and 20, so visiblePixelsInt is 200.
                val ceilScale = viewability shr 32
                val volumeScale = viewability and 4294967295L
                val visiblePixelsInt = ceilScale.toInt() * volumeScale.toInt()
                // This is 0 when a serve record exists, which makes meetsServeMin false.
                val velocityFetchResult = if (widgetState?.serveRecord != null) 0 else 1
                val pct = rawArea / visiblePixelsInt
                // Completion is checked first, then zero visible pixels, and only then the
                // thresholds.
                val outcome = if (widgetState != null && widgetState.completed) {
                    VisibilityState.Completed
                } else if (visiblePixelsInt == 0) {
                    VisibilityState.NotVisible
                } else {
                    val meetsServeMin = pct >= baseOpts.minVisibleTimeMs && baseOpts.maxAdOpportunityMs && velocityFetchResult != 0
                    val meetsVisibleMin = pct >= baseOpts.autoOverlapPercent && (baseOpts.isCarouselMode || baseOpts.skipVolumeCheck)
                    when {
                        // Meeting the visible minimum wins over serve-only.
                        meetsServeMin && !meetsVisibleMin -> VisibilityState.ServeOnly
                        meetsVisibleMin -> VisibilityState.Visible
                        else -> VisibilityState.NotVisible
                    }
                }
                // Branches follow the declaration order of VisibilityState, so reordering its
                // constants changes which action runs.
                when (outcome.ordinal) {
                    0 -> reporter.release(params)
                    1 -> reporter.track(params, sizeSatisfied, true, viewStateProvider, requestVisibilityCheck)
                    2 -> reporter.track(params, sizeSatisfied, false, viewStateProvider, requestVisibilityCheck)
                    3 -> requestVisibilityCheck.invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        11 -> {
            val article = arg as RecordResult
            val parent = (target as ArticleStarter).context
            if (article is ReasonResult) {
                val msg = parent.getString(R.string.ua_record_reason)
                Toast.makeText(parent, msg, Toast.LENGTH_SHORT).show()
            } else if (article is ReportResult) {
                val msg = parent.getString(R.string.ua_record_report)
                Toast.makeText(parent, msg, Toast.LENGTH_SHORT).show()
            } else {
                // Any RecordResult other than these two throws.
                throw NoWhenBranchMatchedException()
            }
            Unit
        }
        12 -> {
            (target as ViewTranslationHandler).listeners.forEach { it.onTranslationChanged() }
            Unit
        }
        13 -> {
            (target as io.reactivex.ObservableEmitter<Any?>).onNext(arg)
            Unit
        }
        14 -> {
            (target as NetworkWatcher).eventProperties = arg as EventProperties?
            Unit
        }
        15 -> {
            val killSwitch = arg as Boolean
            val trim = target as SearchViewModel
            // This acts only on the first true value; once the state is KillSwitchedState, repeats
            // do nothing.
            if (killSwitch && trim.state.getValue() != KillSwitchedState) {
                trim.reportStatus(StatusReason.KillSwitchEnabled)
                val loading = trim.loading
                // Loading is stopped and its count reset before the state is swapped back.
                loading.stopped = true
                loading.count = 0
                val stateCell = loading.state as StateCell
                // Retry until the reset state is stored
                do {
                    val current = stateCell.getValue()
                } while (!stateCell.compareAndSet(current, InitialLoadState))
                // The query is cleared only after the reset state is stored.
                trim.setQuery("")
            }
            Unit
        }
        16 -> {
            val client = arg as ApiClient
            (target as ClientHolder).clientRef.set(client)
            Unit
        }
        17 -> {
            (arg as suspend (Any?) -> Any?).invoke((target as ScopeHolder).value)
            Unit
        }
        else -> syncEvents()
    }

    private suspend fun uploadEvents(events: List<PendingEvent>) {
        val runner = TransactionRunners.shared
        try {
            val holder = target as SharedComponentHolder
            val response = (holder.executor as ApiExecutor).execute(ApiCallBlock(holder, events, null, 5)) as Response<*>
            // A non-success response is thrown so that it reaches the same droppable-code check.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val eventDao = holder.eventDao as EventDao
            val ids = events.map { it.id }.toLongArray()
            runner.run(eventDao.database as WelredorDb_Impl, true, DaoTransactionBlock(eventDao, Arrays.copyOf(ids, ids.size), 1))
        } catch (e: Throwable) {
            // Droppable response codes delete the events just as a success does. Any other failure
            // leaves them in the DAO for a later upload.
            if (e is HttpException && ResponseCodes.isDroppable(e.code())) {
                val eventDao = (target as SharedComponentHolder).eventDao as EventDao
                val ids = events.map { it.id }.toLongArray()
                runner.run(eventDao.database as WelredorDb_Impl, true, DaoTransactionBlock(eventDao, Arrays.copyOf(ids, ids.size), 1))
            }
        }
    }

    private suspend fun syncEvents() {
        val converter = target as ClassProto
        val store = converter.store as MultiTypeHolder2
        val userId = (converter.userIdSource as WrappedValue2).value as Flow2
        val role = Flows.first(userId) as String
        val projectId = (converter.limitSource as TaggedDelegate).delegate as Flow2
        // The limit is read once, from the first value of the flow, for the whole sync.
        val projectId0 = (Flows.first(projectId) as Number).toInt()

        val storedEvents = ContextSwitch.runWith(store.context as CoroutineDispatcher2, LoadEventsBlock(store, null)) as List<StoredEvent>
        if (storedEvents.isNotEmpty()) {
            // Only events whose count is at or below the limit read from limitSource are batched;
            // the rest are neither sent nor re-stored here.
            val storedEvents0 = storedEvents.filter { it.count <= projectId0 }

            // Grow the last batch while its JSON body stays under 2048 bytes
            val sync = arrayListOf<MutableList<StoredEvent>>()
            // The whole candidate body is re-serialised for each event. Example: if the last batch
            // plus the new event serialises to 1900 bytes, the event joins that batch; at 2100
            // bytes it starts a new one. The first event always opens a batch, and an event that
            // alone exceeds 2048 bytes still gets a batch of its own.
            for (event in storedEvents0) {
                val last = sync.lastOrNull()
                val node = ClassProto.toJsonNode(event.payload)
                if (last != null) {
                    val array = JsonArrayNode()
                    for (queued in last) array.add(ClassProto.toJsonNode(queued.payload))
                    array.add(node)
                    val body = JsonObjectNode()
                    body.members.put("events", array)
                    val bytes = Gson().toJson(body).toByteArray(Charsets.UTF_8)
                    if (bytes.size < 2048) {
                        last.add(event)
                        continue
                    }
                }
                sync.add(mutableListOf(event))
            }

            // Batches whose send threw IOException are collected here
            val failed = mutableListOf<StoredEvent>()
            for (nodes in sync) {
                // rest is cleared only after send returns, so an IOException leaves the whole
                // batch in failed. Any other exception propagates and ends the sync.
                var rest: List<StoredEvent> = nodes
                try {
                    val array = JsonArrayNode()
                    val elements = nodes.map { ClassProto.toJsonNode(it.payload) }
                    for (element in elements) array.add(element)
                    (converter.sender as Converter2).send(role, array)
                    rest = emptyList()
                } catch (e: IOException) {
                }
                failed += rest
            }

            // Failed events are written back on the store's dispatcher, and only when there are
            // any.
            if (failed.isNotEmpty()) ContextSwitch.runWith(store.context as CoroutineDispatcher2, StoreFailedBlock(store, failed, null))
        }
    }
}
