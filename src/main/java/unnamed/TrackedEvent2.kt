/*
 * Parcelable data class for an event name and its trackers, written as the string, the tracker
 * count, then each tracker in list order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import unnamed.TelemetryEntry as Tracker3

data class TrackedEvent2(
    val event: String,
    val trackers: ArrayList<Tracker3>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeInt(trackers.size) // Write the number of trackers
        trackers.forEach { it.writeToParcel(parcel, flags) } // Write each tracker
    }

    override fun toString(): String = "TrackedEvent(event=$event, trackers=$trackers)"

    /**
     * Reading is delegated to ParcelCreatorFactory(10), and it must consume the fields in the
     * order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<TrackedEvent2> by ParcelCreatorFactory(10)
}
