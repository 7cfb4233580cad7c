package unnamed

import android.os.Parcel
import android.os.Parcelable

/** No destination (parcelled as one int; read back by TypedParcelCreator kind 19). */
object EmptyDestination : ParcelableValue {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyDestination> = TypedParcelCreator(19.toByte()) as Parcelable.Creator<EmptyDestination>

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
