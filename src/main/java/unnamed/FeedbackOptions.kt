/*
 * Parcelable options holding a single recipient string. writeToParcel writes only that string, and
 * equality, hashing and toString all rest on the recipient alone.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class FeedbackOptions(val recipient: String) : FeedbackBase(recipient) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(recipient)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackOptions) return false

        if (recipient != other.recipient) return false

        return true
    }

    override fun hashCode(): Int {
        return recipient.hashCode()
    }

    override fun toString(): String {
        return "FeedbackOptions(recipient=$recipient)"
    }

    companion object {
        /**
         * The creator is a TypedParcelCreator built with a type byte and then cast without a
         * check, so nothing here verifies that it yields FeedbackOptions.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = TypedParcelCreator(7.toByte()) as Parcelable.Creator<FeedbackOptions>
    }
}
