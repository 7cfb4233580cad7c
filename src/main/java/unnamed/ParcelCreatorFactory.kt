package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable creator of the analytics parcelables, reading what their writeToParcel wrote,
 * chosen by kind: 10 a tracked event with its trackers, 11 a tracker, 21 a notification's topic with its
 * tracked events ([NotificationData2], whose creator the code names NotificationDataCreator).
 */
class ParcelCreatorFactory<T>(private val kind: Byte) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind.toInt()) {
        10 -> {
            val event = parcel.readString()!!
            val count = parcel.readInt()
            val trackers = ArrayList<TelemetryEntry>(count)
            repeat(count) { trackers.add(readTracker(parcel)) }
            TrackedEvent2(event, trackers)
        }
        11 -> readTracker(parcel)
        21 -> {
            val topicResourceId = parcel.readString()!!
            NotificationData2(topicResourceId, ArrayList(List(parcel.readInt()) { TrackedEvent2.createFromParcel(parcel) }))
        }
        else -> throw IllegalStateException("No parcelable of kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind.toInt()) {
        10 -> arrayOfNulls<TrackedEvent2>(size)
        11 -> arrayOfNulls<TelemetryEntry>(size)
        21 -> arrayOfNulls<NotificationData2>(size)
        else -> throw IllegalStateException("No parcelable of kind $kind")
    } as Array<T?>

    private fun readTracker(parcel: Parcel): TelemetryEntry {
        val type = parcel.readString()!!
        val count = parcel.readInt()
        val payload = LinkedHashMap<String, String>(count)
        repeat(count) { payload[parcel.readString()!!] = parcel.readString()!! }
        return TelemetryEntry(type, payload)
    }
}

typealias NotificationDataCreator = ParcelCreatorFactory<NotificationData2>
