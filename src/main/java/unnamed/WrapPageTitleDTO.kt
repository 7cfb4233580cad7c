/*
 * A serializable page title with required en and cy strings and four optional ones that default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WrapPageTitleDTO(
    val en: String,
    val cy: String,
    val ar: String? = null,
    val es: String? = null,
    val hi: String? = null,
    val ru: String? = null,
) {
    companion object
}
