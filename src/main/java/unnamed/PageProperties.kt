/*
 * Holds a page's optional title, URL and referrer; any of them can be null.
 */
package unnamed

import android.net.Uri

data class PageProperties(
    val title: String?,
    val url: Uri?,
    val referrer: Uri?
)
