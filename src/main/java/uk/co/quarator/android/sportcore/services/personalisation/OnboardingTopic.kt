/*
 * Carries a topic's title, category and searchable flag and writes them to a Parcel for passing
 * between Android components.
 */
package uk.co.quarator.android.sportcore.services.personalisation

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelableCreator

data class OnboardingTopic(
    val title: String,
    val category: String,
    val isSearchable: Boolean = false
) : Parcelable {
    // keep explicit override for parcelable methods
    override fun describeContents(): Int = 0

    /**
     * Order is fixed and the flag is stored as 1 or 0, so reading must follow it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(category)
        dest.writeInt(if (isSearchable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingTopic> = IndexedParcelableCreator(26)
    }

}
