/*
 * Holds promo text, its SportLink target and an optional topic.
 */
package unnamed

import unnamed.SportTopic as Topic

data class LinkPromoItem(
    val text: String,
    val link: SportLink,
    val topic: Topic?
)
