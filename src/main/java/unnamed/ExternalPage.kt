package unnamed

import kotlinx.parcelize.Parcelize

/** A destination showing an external page by its id; the navigator wraps the id in an [ExternalPageContent]. */
@Parcelize
data class ExternalPage(val pageId: String) : ParcelableValue
