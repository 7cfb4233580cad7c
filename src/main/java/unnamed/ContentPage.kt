package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A destination showing a content page; the navigator hands [content] to the page fragment under "PAGE_CONTENT_KEY". */
@Parcelize
data class ContentPage(val content: Parcelable) : ParcelableValue
