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
import java.time.ZonedDateTime
import kotlin.time.Duration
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

/** Completes once; later completions are ignored (nothing reads the value it completes with). */
class CompletionSignal {
    @Volatile var completed = false
        private set

    @Synchronized fun complete(value: Any?): Boolean {
        if (completed) return false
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
    fun initialize(context: Context) {
    }

    fun createChannels(context: Context, channels: List<LiveUpdateChannel>) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        for (channel in channels) manager.createNotificationChannel(NotificationChannel(channel.id, channel.title, channel.importance))
    }
}

/** A football live update's content is read by the first commit's ActionDispatcher5 kind 12, which the application makes under this name. */
typealias LiveUpdateLayout = ActionDispatcher5

/** Makes a football live update's notification (variant 13): the teams, the minute and score, the update's text, the tournament. */
class LiveUpdateContent(val variant: Byte) {
    fun build(context: Context, name: String, notificationId: Int, match: FootballLiveUpdate): NotificationCompat.Builder =
        ComposeNotificationUtils.buildLiveUpdateNotificationWithText(
            context, name, notificationId, match.channelId, match, match.updateText, match.tournament.name,
            match.eventTime?.let { "${it.inWholeMinutes}' " },
        )
}

/**
 * A football live update as ActionDispatcher5 kind 12 reads it from the update's content (the id it is posted under is the
 * update name's hash); its notification shows the teams, the running score and the link.
 */
class FootballLiveUpdate(
    val notificationId: Int, val channelId: String, val id: String, val name: String, val eventType: FootballEventType,
    val status: FootballEventStatus, val startTime: ZonedDateTime, val side: Side?, val homeTeam: String, val awayTeam: String,
    val url: String, val tournament: FootballTournament, val scores: FootballEventScores?, val updateText: String?,
    val eventTime: Duration?, val periodStatus: PeriodStatus?, val period: FootballEventPeriod?, val label: PeriodLabel,
) {
    /** The running score, "home - away"; empty without scores. */
    val score: String get() = scores?.running?.let { "${it.home} - ${it.away}" } ?: ""
}

/** The event types the tree shows (kind 12's comment, the stand-in's pushes), matched by their lowercased value. */
enum class FootballEventType(val value: String) { GOAL("goal") }

/** The event statuses the tree shows (the stand-in's pushes), matched by name in any case. */
enum class FootballEventStatus { LIVE }

/** The update's period status (periodStatus) by value; the tree shows none, so a content giving one is refused. */
enum class PeriodStatus(val value: String)

/** A period's kind ("period"), as FootballEventPeriod holds it, by value; the tree shows none either. */
enum class PeriodType(val value: String)

/** The update's tournament (ActionDispatcher5 kind 12): the first commit's [TournamentName]. */
typealias FootballTournament = TournamentName

class PeriodLabel(val value: String, val accessible: String)

class InvalidPayloadException(message: String) : Exception(message)

/**
 * Shows the football live updates (type "Football_v1"): a start or update is read by the layouts' first part (ActionDispatcher5 kind 12) and shown by their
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
            (layouts.first as LiveUpdateLayout).invoke(update) as FootballLiveUpdate
        } catch (e: InvalidPayloadException) {
            Log.w("LiveUpdateHandler", "Live update ${update.name} not shown: ${e.message}")
            return
        }
        NotificationManagerCompat.from(context).notify(id, (layouts.second as LiveUpdateContent).build(context, update.name, id, match).build())
        (state.onUpdate as? Function0<*>)?.invoke()
    }
}
