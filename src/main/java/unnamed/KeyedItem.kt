package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * An item known by its key: lists keep the last item of each key (TaggedHolder2) and items match on
 * the key alone (MapEntryFormatter kind 27). It is parcelled as its key; TypedParcelCreator kind 6
 * reads it back and keeps the read string as [rawKey] too.
 */
class KeyedItem(@JvmField val key: String) : Parcelable {
    @JvmField
    var rawKey: String? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<KeyedItem> = TypedParcelCreator(6.toByte()) as Parcelable.Creator<KeyedItem>
    }
}
