// Library-copy roles of unnamed.SyncWorker, set aside from it; not built.
// Library: Airship SDK (not served: remote config, message center, contact, record results), Compose (text input,
// view translation), kotlinx-coroutines-rx2, the Welredor SDK's event upload and network watcher, the maker's
// playback monitoring SDK (not served: its event sync).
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

// role 0: Airship's remote config collector (AirshipConfig.refresh on each config change; unnamed/AirshipConfig is Airship's, recon L.airship-sdk)
        0 -> {
            (target as AirshipConfig).refresh()
            Unit
        }

// role 1: copy of Compose foundation's text input session collecting its stylus handwriting trigger (androidx.compose.foundation.text.input.internal: on API 34 the input method manager, MultiHolder kind 0, a copy of InputMethodManagerImpl, starts handwriting on its view through the merged API-level helper PlatformCompat)
        1 -> {
            val holder = target as MultiHolder
            // The call is made only on API level 34 and above.
            if (Build.VERSION.SDK_INT >= 34) {
                PlatformCompat.applyApi34(holder.requireHost(), holder.view as View)
            }
            Unit
        }

// role 2: copy of Airship message center's link handling (opens the message's web link, else the ua_airship_unsupported_url toast)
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

// role 4: Airship contact's update collector (ChannelRegistry is Airship's contact manager: contactConfig, RefreshReason, see TaskDispatcher2 kind 2)
        4 -> {
            (target as ChannelRegistry).updater.update()
            Unit
        }

// role 5: copy of Compose ui's text input session (androidx.compose.ui.text.input.TextInputSession, as TextInputSession.kt's tsv line says)
        5 -> {
            (target as TextInputSession).schedule(Outcome.KEEP)
            Unit
        }

// role 7: the Welredor SDK's event upload (its Room WelredorDb events sent, then deleted; uploadEvents below)
        7 -> uploadEvents(arg as List<PendingEvent>)

// role 11: copy of Airship's record-result toasts (ua_record_reason, ua_record_report)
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

// role 12: copy of Compose ui's view translation callback listeners (androidx.compose.ui.platform.AndroidComposeViewTranslationCallback; created by ActionCoroutine kind 0, out)
        12 -> {
            (target as ViewTranslationHandler).listeners.forEach { it.onTranslationChanged() }
            Unit
        }

// role 13: copy of kotlinx.coroutines.rx2 Flow.asObservable's collector (each value to the emitter's onNext; its subscribe is TaggedDispatcher.library.java's last block)
        13 -> {
            (target as io.reactivex.ObservableEmitter<Any?>).onNext(arg)
            Unit
        }

// role 14: the Welredor SDK's network watcher (event properties of the current network)
        14 -> {
            (target as NetworkWatcher).eventProperties = arg as EventProperties?
            Unit
        }

// role 7's body: the Welredor SDK's event upload (droppable response codes delete the events as a success does)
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

// default role (variants above 17) and its body: the maker's playback monitoring SDK's event sync (ClassProto is its
// client, PlaybackMonitoringClient in the build, which ActionDispatcher4 kind 17 builds: its stored events are sent in
// JSON batches under 2048 bytes for the user, failed ones stored again)
        else -> syncEvents()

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
