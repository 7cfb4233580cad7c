/*
 * Parcelable holder of a followed topic's id, name, optional action and tracked events.
 * writeToParcel writes the id and name, then a 0/1 presence flag followed by the action's enum
 * name when present, then the event count and each event in turn. CREATOR, a shared creator built
 * with code 8, reads the data back, so it must follow this same order.
 */
package unnamed
import unnamed.TrackedEvent2 as TrackedEvent
import unnamed.TypedParcelCreator as SportHomeLoaderCreator

import android.os.Parcel
import android.os.Parcelable

data class FollowData(
    val topicResourceId: String,
    val topicName: String,
    val action: FollowAction?,
    val trackedEvents: List<TrackedEvent>
) : Parcelable {
    /** The topic's id and name under the field names ComposeLambda4's follow action reads them by (d, e). */
    @JvmField val d: String = topicResourceId
    @JvmField val e: String = topicName

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicResourceId)
        dest.writeString(topicName)
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
        dest.writeInt(trackedEvents.size)
        trackedEvents.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowData> = SportHomeLoaderCreator(8.toByte()) as Parcelable.Creator<FollowData>
    }
}
