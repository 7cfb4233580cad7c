/*
 * Parcelable route to a fullscreen video, identified by vpid, which is the only value written to
 * the parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FullscreenVideo(val vpid: String) : Route(vpid) {
    companion object {
        /**
         * Android looks up a static CREATOR field to rebuild instances, hence JvmField.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FullscreenVideo> =
            TypedParcelCreator(22.toByte()) as Parcelable.Creator<FullscreenVideo>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vpid)
    }
}
