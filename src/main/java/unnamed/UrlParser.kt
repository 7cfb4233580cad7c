/*
 * Splits a content URL into its base, raw query, raw fragment, path and last path segment.
 */
package unnamed

import java.net.URI

/** Takes a content URL apart (ParsedUrl). */
object UrlParser {
    @JvmStatic
    fun parse(url: String): ParsedUrl {
        val uri = URI(url)
        val query = uri.rawQuery
        val fragment = uri.rawFragment
        var base = url
        val cut = base.indexOfFirst { it == '?' || it == '#' }
        if (cut >= 0) {
            base = base.substring(0, cut)
        }
        val path = uri.path
        // Trailing slashes are trimmed first, so "/news/123/" gives "123"; a root path gives null.
        val pageId = path?.trimEnd('/')?.substringAfterLast('/')?.ifEmpty { null }
        return ParsedUrl(base, query, fragment, path, pageId, fragment)
    }
}
