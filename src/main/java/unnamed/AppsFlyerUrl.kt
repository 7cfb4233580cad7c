/*
 * Parcelable link holding a single URL string. writeToParcel writes only the url, and reading it
 * back goes through a shared TypedParcelCreator built with the byte 12.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableValue as ParcelableLink
import unnamed.TypedParcelCreator as VariantParcelCreator

data class AppsFlyerUrl(val url: String) : ParcelableLink {

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun toString(): String = "AppsFlyer(url=$url)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AppsFlyerUrl> =
            VariantParcelCreator(12.toByte()) as Parcelable.Creator<AppsFlyerUrl>
    }
}
