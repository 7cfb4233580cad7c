/*
 * Bundles text, a link and an accessible description, compared by value.
 */
package unnamed

import unnamed.Link2 as TextDecoration2

data class Comments(
    val text: String,
    val link: TextDecoration2,
    val accessibleDescription: String,
)
