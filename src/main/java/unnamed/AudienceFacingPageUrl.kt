/*
 * Parcelize-generated parcelable carrying a mutable page URL, also passed up to Route.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import unnamed.Route as UrlParcelable

@Parcelize
data class AudienceFacingPageUrl(override var url: String) : UrlParcelable(url)
