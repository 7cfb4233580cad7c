package unnamed

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.json.JsonMap
import com.urbanairship.liveupdate.LiveUpdate
import com.urbanairship.liveupdate.LiveUpdateCustomHandler
import com.urbanairship.liveupdate.LiveUpdateEvent
import uk.co.quarator.onboardingactivation.livenotifications.airship.event.LiveUpdateDismissAlarmReceiver

/**
 * Live updates (Android 16 and up): the registrar that makes their channels, and the state the
 * application completes once the core graph exists.
 */
class LiveUpdatesManager private constructor() {
    val registrar: Any = DefaultLiveUpdateRegistrar()
    val state = LiveUpdateSession()

    companion object {
        @JvmField val instance = LiveUpdatesManager()
    }
}

/** Where live updates stand: the callback on an update, the ready signal, whether start-up is pending. */
class LiveUpdateSession {
    var onUpdate: Any? = null
    val events: Any = CompletionSignal()
    var pending = true
}

/** Completes once; later completions are ignored. */
class CompletionSignal {
    @Volatile var value: Any? = null
        private set
    @Volatile var completed = false
        private set

    @Synchronized fun complete(value: Any?): Boolean {
        if (completed) return false
        this.value = value
        completed = true
        return true
    }
}

enum class LiveUpdateType { FOOTBALL }

/** The live-update notification channels. */
enum class LiveUpdateChannel(val id: String, val title: String, val importance: Int) {
    DEFAULT_IMPORTANCE_LIVE_UPDATE_CHANNEL("live_update_channel_id", "Live updates", NotificationManager.IMPORTANCE_DEFAULT),
    UPDATES_LIVE_UPDATE_CHANNEL("updates_live_update_channel_id_v2", "Live update alerts", NotificationManager.IMPORTANCE_HIGH),
}

class DefaultLiveUpdateRegistrar {
    var context: Context? = null
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun createChannels(context: Context, channels: List<LiveUpdateChannel>) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        for (channel in channels) manager.createNotificationChannel(NotificationChannel(channel.id, channel.title, channel.importance))
    }
}

/**
 * Reads a football live update's content (variant 12): the fields ActionDispatcher5's kind 12 reads (out of the build), as far as
 * the notification shows them. `internal_update` true picks the updates channel; a content without an event type is rejected.
 */
class LiveUpdateLayout(val variant: Byte) {
    fun read(content: JsonMap): FootballLiveUpdate {
        val channelId = if (content.opt("internal_update").value == true) "updates_live_update_channel_id_v2" else "live_update_channel_id"
        if (content.opt("type").optString().isBlank()) throw InvalidPayloadException("Football Event Type is not a valid value")
        val scores = content.opt("scores")
        val running = scores.optMap().opt("running").optMap()
        val score = if (scores.isNull) "" else "${running.opt("home").getInt(0)} - ${running.opt("away").getInt(0)}"
        val minutes = content.opt("eventTime").value as? Number
        return FootballLiveUpdate(
            channelId, content.opt("homeTeam").optMap().opt("name").optString(), content.opt("awayTeam").optMap().opt("name").optString(),
            score, content.opt("url").optString(), content.opt("updateText").value as? String,
            minutes?.let { "${it.toInt()}' " }, content.opt("tournamentName").optMap().opt("name").optString(),
        )
    }
}

/** Makes a football live update's notification (variant 13): the teams, the minute and score, the update's text, the tournament. */
class LiveUpdateContent(val variant: Byte) {
    fun build(context: Context, name: String, notificationId: Int, match: FootballLiveUpdate): NotificationCompat.Builder =
        ComposeNotificationUtils.buildLiveUpdateNotificationWithText(
            context, name, notificationId, match.channelId, match, match.updateText, match.tournament, match.minute,
        )
}

/** A football match's live update as its notification shows it. */
class FootballLiveUpdate(
    val channelId: String, val homeTeam: String, val awayTeam: String, val score: String, val url: String,
    val updateText: String?, val minute: String?, val tournament: String,
)

class InvalidPayloadException(message: String) : Exception(message)

/**
 * Shows the football live updates (type "Football_v1"): a start or update is read by the layouts' first part and shown by their
 * second, posted under the update name's hash (the id the dismiss receivers cancel), and the state's callback hears it; an end
 * removes the notification, at its dismissal date when one is set (LiveUpdateDismissAlarmReceiver). A content that cannot be read
 * changes nothing.
 */
class LiveUpdateHandler(val layouts: CompositeService, val state: LiveUpdateSession) : LiveUpdateCustomHandler {
    override fun onUpdate(context: Context, event: LiveUpdateEvent, update: LiveUpdate) {
        val id = update.name.hashCode()
        if (event == LiveUpdateEvent.END) {
            val at = update.dismissalTime
            if (at == null || at <= System.currentTimeMillis()) {
                NotificationManagerCompat.from(context).cancel(id)
            } else {
                val dismiss = Intent("uk.co.quarator.onboardingactivation.livenotifications.action.DISMISS")
                    .setClass(context, LiveUpdateDismissAlarmReceiver::class.java).putExtra("notification_id", id)
                context.getSystemService(AlarmManager::class.java)!!
                    .set(AlarmManager.RTC, at, PendingIntent.getBroadcast(context, id, dismiss, PendingIntent.FLAG_IMMUTABLE))
            }
            return
        }
        val match = try {
            (layouts.first as LiveUpdateLayout).read(update.content)
        } catch (e: InvalidPayloadException) {
            Log.w("LiveUpdateHandler", "Live update ${update.name} not shown: ${e.message}")
            return
        }
        NotificationManagerCompat.from(context).notify(id, (layouts.second as LiveUpdateContent).build(context, update.name, id, match).build())
        (state.onUpdate as? Function0<*>)?.invoke()
    }
}
