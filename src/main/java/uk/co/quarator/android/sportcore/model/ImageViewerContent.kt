package uk.co.quarator.android.sportcore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the image viewer shows: for [ContentType.IMAGE_URL], [value] is the image's address. */
@Parcelize
data class ImageViewerContent(val type: ContentType, val value: String) : Parcelable {
    enum class ContentType { IMAGE_URL }
}
