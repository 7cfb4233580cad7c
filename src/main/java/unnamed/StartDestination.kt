package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The start destination of the app's navigation (parcelled as one int; read back by TypedParcelCreator kind 11). */
object StartDestination : ParcelableValue {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<StartDestination> = TypedParcelCreator(11.toByte()) as Parcelable.Creator<StartDestination>

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
