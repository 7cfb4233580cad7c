/*
 * Serializes as a page under the name "wrap" and holds a title, a description and an optional cta.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("wrap")
@Serializable
data class WrapPageDTO(
    val title: WrapPageTitleDTO,
    val description: WrapDescription,
    val cta: WrapCta?,
) : PageDTO
