package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A destination given by a link (parcelled as one string; read back by TypedParcelCreator kind 20). */
data class LinkDestination(@JvmField val url: String?) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LinkDestination> = TypedParcelCreator(20.toByte()) as Parcelable.Creator<LinkDestination>
    }
}
