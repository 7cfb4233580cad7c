package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder
import java.util.Date
import uk.co.quarator.onboardingactivation.livenotifications.football.notification.FootballNotificationDismissedReceiver

/**
 * The app's roles of a merged class (its library roles are in src/excluded/java/unnamed/ComposeNotificationUtils.library.kt):
 * the football live update's notification, the alert screens' right-to-left mirroring and the monitoring events' date column.
 * It is also the push alert's style (UtilityHelpers.parsePushStyle): TextNotification, ImageNotification and
 * VideoNotification.
 */
abstract class ComposeNotificationUtils {
    companion object {
        @JvmStatic
        fun mirrorForRtl(composer: Composer, modifier: Modifier): Modifier {
            // Only an Rtl layout direction is transformed; any other value returns the modifier
            // unchanged.
            if (composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl) {
                return modifier.graphicsLayer(scaleX = -1.0f)
            }
            return modifier
        }

        @JvmStatic
        fun buildLiveUpdateNotification(
            context: Context,
            name: String?,
            notificationId: Int,
            match: FootballLiveUpdate,
            channelId: String?,
            title: SpannableString?,
            text: SpannableString?
        ): Builder {
            val intent = Intent("uk.co.quarator.onboardingactivation.livenotifications.DISMISS_LIVE_UPDATE")
            intent.putExtra("live_update_name", name)
            intent.putExtra("notification_id", notificationId)
            intent.setClass(context, FootballNotificationDismissedReceiver::class.java)
            // notificationId is the request code, so each live update gets its own PendingIntent.
            // Intents that differ only in extras would otherwise resolve to the same
            // PendingIntent.
            val broadcast: PendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = Builder(context, channelId!!)
            builder.setOngoing(true)
            builder.extras.putBoolean("android.requestPromotedOngoing", true)
            builder.setSmallIcon(2131231430)
            builder.setStyle(NotificationCompat.BigTextStyle())
            builder.setContentTitle(title).setContentText(text).setShowWhen(false)
            // The same broadcast serves both swipe-away and the action button, so both paths reach
            // FootballNotificationDismissedReceiver with identical extras.
            builder.setDeleteIntent(broadcast)
            builder.addAction(NotificationCompat.Action.Builder(null, context.getString(2131951651), broadcast).build())
            // The tap intent is set only when match.url is non-blank. That value is parsed as the
            // VIEW URI.
            if (!match.url.isBlank()) {
                val viewIntent = Intent("android.intent.action.VIEW")
                viewIntent.setData(Uri.parse(match.url))
                builder.setContentIntent(PendingIntent.getActivity(context, 0, viewIntent, PendingIntent.FLAG_IMMUTABLE))
            }
            return builder
        }


        @JvmStatic
        fun buildLiveUpdateNotificationWithText(
            context: Context,
            name: String?,
            notificationId: Int,
            channelId: String?,
            match: FootballLiveUpdate,
            details: String?,
            subText: String?,
            prefix: String?
        ): Builder {
            // Title is the home team, " v " and the away team. The body is prefix, match.score, a newline
            // and details.
            val builder = buildLiveUpdateNotification(
                context, name, notificationId, match, channelId,
                SpannableString(match.homeTeam + " v " + match.awayTeam),
                SpannableString(prefix.orEmpty() + match.score + "\n" + details.orEmpty())
            )
            builder.setSubText(subText).setShowWhen(false)
            return builder
        }

        @JvmStatic
        fun toEpochMillis(date: Date?): Long? {
            // null maps to null. toDate reverses this, so a round trip keeps the millisecond
            // value.
            if (date != null) {
                return date.time
            }
            return null
        }

        /** The profile picker's rows as a read-only list (AccountHeader.buildItems). */
        @JvmStatic
        fun toPersistentList(items: List<*>): ItemList = ItemList(java.util.Collections.unmodifiableList(ArrayList(items)))
    }
}
