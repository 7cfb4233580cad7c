package unnamed

import android.os.Parcelable

/** One entry of the alert settings menu (a group or a topic); a section's children are entries. */
interface NotificationMenuEntry : Parcelable {
    val name: String?
}
