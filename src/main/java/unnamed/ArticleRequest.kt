package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An article or topic page to open natively, by its url; kept in the article destination's parcel. */
@Parcelize
data class ArticleRequest(val url: String) : Parcelable
