/*
 * A parcelable Route for a portrait short-form video, identified only by its url, which drives
 * equality, hashing, toString and the parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import unnamed.Route as ShortFormVideoBase

class PortraitShortFormVideo(url: String) : ShortFormVideoBase(url) {

    override lateinit var url: String

    init {
        this.url = url
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the url is written to the parcel.
        parcel.writeString(url)
    }

    override fun toString(): String {
        return "PortraitShortFormVideo(url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This uses an is check, so a subclass with the same url also compares equal.
        if (other !is PortraitShortFormVideo) return false

        return url == other.url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    companion object {
        /**
         * Android looks up this field by name to recreate instances; it is a TypedParcelCreator
         * cast to this type.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PortraitShortFormVideo> = TypedParcelCreator(6.toByte()) as Parcelable.Creator<PortraitShortFormVideo>
    }
}
