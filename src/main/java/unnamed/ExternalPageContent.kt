package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The page content handed to the page fragment (under "PAGE_CONTENT_KEY") for an [ExternalPage]. */
@Parcelize
data class ExternalPageContent(val pageId: String) : Parcelable
