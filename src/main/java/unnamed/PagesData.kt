package unnamed

import kotlinx.serialization.Serializable

/** The data of a PagesResponse. */
@Serializable
class PagesData
