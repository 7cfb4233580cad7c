/*
 * Holds a mutable URL and its API kind, and parcels the URL first and then the kind's name, so the
 * creator must read them in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ServiceUrl(private var url: String, val type: ApiKind) : UrlParcelable, Parcelable {
    override fun getUrl(): String {
        return url
    }

    override fun updateUrl(url: String) {
        this.url = url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceUrl> = ServiceUrlCreator(23)
    }
}
