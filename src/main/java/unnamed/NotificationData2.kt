/*
 * Parcelable notification payload holding a topic resource ID and its tracked events.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing notification data.
 */
data class NotificationData2(
    // Topic resource ID of the received notification
    val topicResourceId: String,
    val trackedEvents: ArrayList<TrackedEvent2>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicResourceId)
        // The parcel layout is topic ID, event count, then each event via its own writeToParcel.
        // The count tells a reader how many events follow, so this order must stay fixed.
        parcel.writeInt(trackedEvents.size)
        trackedEvents.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun toString(): String =
        "NotificationData(topicResourceId=$topicResourceId, trackedEvents=$trackedEvents)"

    companion object {
        @JvmField
        val CREATOR = NotificationDataCreator(21.toByte())
    }

}
