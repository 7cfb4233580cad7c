package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A destination named by a text (parcelled as one string; read back by TypedParcelCreator kind 14). */
data class TextDestination(@JvmField val value: String?) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TextDestination> = TypedParcelCreator(14.toByte()) as Parcelable.Creator<TextDestination>
    }
}
