/*
 * Ties a link id to its destination, with optional analytics, article id, share URL and metadata;
 * the class body is empty.
 */
package unnamed

import unnamed.SportAnalytics as SportLinkAnalytics
import unnamed.SportMetadata as SportLinkMetadata

data class SportLink(
        val id: String,
        val destination: SportLinkDestination,
        val analytics: SportLinkAnalytics?,
        val articleId: String?,
        val shareUrl: String?,
        val metadata: SportLinkMetadata?
) {

}
