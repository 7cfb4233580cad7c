package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable creator of the short-form video route; [kind] 6 is PortraitShortFormVideo (its url
 * is the only field written).
 */
class VideoCreator(val kind: Byte) : Parcelable.Creator<PortraitShortFormVideo> {
    override fun createFromParcel(parcel: Parcel): PortraitShortFormVideo =
        PortraitShortFormVideo(parcel.readString()!!)

    override fun newArray(size: Int): Array<PortraitShortFormVideo?> = arrayOfNulls(size)
}
