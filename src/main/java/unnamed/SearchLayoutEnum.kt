package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A search response section's layout, as the search API names it. */
@Serializable
enum class SearchLayoutEnum {
    @SerialName("default") Default,
    @SerialName("condensed") Condensed
}
