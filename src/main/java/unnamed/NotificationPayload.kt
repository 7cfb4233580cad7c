package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The "notification" extra of an intent started from an alert: [target] is what the alert opens. */
@Parcelize
data class NotificationPayload(@JvmField val target: String) : Parcelable
