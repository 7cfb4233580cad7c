/*
 * A parcelable event record made of a type and a map of strings.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class TelemetryEntry(
    val type: String,
    val payload: Map<String, String?>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Writes the type, then the entry count, then each key and value in turn; whatever reads
        // it back has to take them in that order, and null values go in as null strings.
        parcel.writeInt(payload.size)
        for ((key, value) in payload) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Tracker(type=$type, payload=$payload)"

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TelemetryEntry> =
            ParcelCreatorFactory<TelemetryEntry>(11.toByte()) as Parcelable.Creator<TelemetryEntry>
    }
}
