package unnamed

import android.os.Parcel
import android.os.Parcelable

/** An article to open (parcelled as its request; read back by TypedParcelCreator kind 15). */
data class ArticleDestination(@JvmField val request: ArticleRequest?) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(request, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDestination> =
            TypedParcelCreator(15.toByte()) as Parcelable.Creator<ArticleDestination>
    }
}
