package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A destination showing a content page; the navigator hands [content] to the page fragment under "PAGE_CONTENT_KEY". */
@Parcelize
open class ContentPage(open val content: Parcelable) : ParcelableValue

/** A tab's content page (the Scores tab's): shown as a [ContentPage], it is the root of the content area. */
@Parcelize
class TabContentPage(override val content: Parcelable) : ContentPage(content), TopLevelPage
